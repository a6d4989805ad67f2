/*
 * Unlock screen: the current user's saved pattern is read once in onCreate, and each completed
 * draw is compared with it. A match opens MainActivity and closes this screen; anything else only
 * shows a hint. The forgot link opens LoginActivity.
 */
package com.mirarel.p2papp.gesture;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ui.BaseActivity;
import com.mirarel.p2papp.ui.LoginActivity;
import com.mirarel.p2papp.ui.MainActivity;
import com.mirarel.p2papp.utils.GsonUtil;
import com.mirarel.p2papp.utils.StringUtil;

import java.util.List;

public class GestureLoginActivity extends BaseActivity implements
		LockPatterView.OnPatternChangeListener, View.OnClickListener {
	private LockPatterView lock;
	private TextView tv_hint;
	private String password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gesture_login);
		password = readStoredPassword();
		lock = (LockPatterView) findViewById(R.id.lock);
		tv_hint = (TextView) findViewById(R.id.tv_hint);
		lock.setOnPatterChangeLister(this);
		findViewById(R.id.tv_forget_gesture).setOnClickListener(this);
	}

	/**
	 * Returns null when no user is logged in, nothing is stored, or no record has the user's
	 * mobile. The first matching record wins, and records with a null mobile are skipped.
	 */
	private String readStoredPassword() {
		MDWApplication app = MDWApplication.getApplication();
		String json = app.readMsgFromSp("gesture");
		if (app.user == null || StringUtil.isBlank(json)) {
			return null;
		}
		List<Gesture> gestures = GsonUtil.GsonToList(json, Gesture.class);
		for (Gesture g : gestures) {
			if (g.getMobile() != null && g.getMobile().equals(app.user.getMobile())) {
				return g.getPassword();
			}
		}
		return null;
	}

	@Override
	public void initTitle() throws Exception {
		setTitleName("手势密码");
	}

	@Override
	public void onPatternComplete(String password) {
		if (StringUtil.isNotBlank(password)) {
			// A null or blank stored password never matches, so a cleared pattern cannot unlock.
			if (StringUtil.isNotBlank(this.password) && this.password.equals(password)) {
				intent2Activity(MainActivity.class);
				finish();
			} else {
				tv_hint.setText("密码不一致，请重新输入");
			}
		} else {
			tv_hint.setText("至少需要连接5个点，请重新绘制");
		}
		// Resets after every attempt so the next draw starts on an empty grid.
		lock.resetPoint();
		lock.postInvalidate();
	}

	@Override
	public void onPatternChanged(boolean start) {
		if (start) {
			tv_hint.setText("");
		}
	}

	@Override
	public void onClick(View v) {
		intent2Activity(LoginActivity.class);
	}
}
