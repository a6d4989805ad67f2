/*
 * Lets the logged-in user set, change or clear a pattern lock that is stored per mobile number.
 * onCreate loads every saved Gesture from the "gesture" shared-preference JSON and picks the
 * record for the current user. onPatternComplete then needs two identical draws, keeping the first
 * in the password field until the second arrives. On a match the record is updated or appended,
 * and the whole list is written back, so other users' entries survive.
 */
package com.mirarel.p2papp.gesture;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ui.BaseActivity;
import com.mirarel.p2papp.utils.GsonUtil;
import com.mirarel.p2papp.utils.StringUtil;
import com.mirarel.p2papp.utils.Tt;

import java.util.ArrayList;
import java.util.List;

public class GestureActivity extends BaseActivity implements
		LockPatterView.OnPatternChangeListener, View.OnClickListener {
	private LockPatterView lock;
	private TextView tv_hint;
	private TranslateAnimation animation;
	/**
	 * Holds the first draw while it waits for confirmation; blank means the next draw counts as a
	 * first draw.
	 */
	private String password;
	private Gesture gesture;
	private List<Gesture> gestures;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gesture);
		gestures = new ArrayList<Gesture>();
		String json = MDWApplication.getApplication().readMsgFromSp("gesture");
		if (StringUtil.isNotBlank(json)) {
			gestures.addAll(GsonUtil
					.GsonToList(json, Gesture.class));
		}
		lock = (LockPatterView) findViewById(R.id.lock);
		tv_hint = (TextView) findViewById(R.id.tv_hint);
		lock.setOnPatterChangeLister(this);
		findViewById(R.id.tv_cancel_gesture).setOnClickListener(this);
		gesture = null;
		// There is no break, so if several records share the mobile the last one wins; the user
		// and every stored mobile must be non-null here.
		for (int i = 0; i < gestures.size(); i++) {
			if (gestures.get(i).getMobile()
					.equals(MDWApplication.getApplication().user.getMobile())) {
				gesture = gestures.get(i);
			}
		}
		initAnim();
	}

	private void initAnim() {
		// Shake for the hint: it slides 10 px left and back at 50 ms per pass with 5 reversed
		// repeats, so six passes of about 300 ms in all.
		animation = new TranslateAnimation(0, -10, 0, 0);
		animation.setInterpolator(new OvershootInterpolator());
		animation.setDuration(50);
		animation.setRepeatCount(5);
		animation.setRepeatMode(Animation.REVERSE);
	}

	@Override
	public void initTitle() throws Exception {
		setTitleName("手势密码");
	}

	@Override
	public void onPatternComplete(String password) {
		if (StringUtil.isNotBlank(password)) {
			if (StringUtil.isBlank(this.password)) {
				this.password = password;
				tv_hint.setText("请再次绘制");
			} else {
				if (this.password.equals(password)) {
					Tt.t("手势密码设置成功");
					if (gesture == null) {
						gesture = new Gesture(MDWApplication.getApplication().user.getMobile(), this.password);
						gestures.add(gesture);
					}else {
						gesture.setPassword(this.password);
					}
					MDWApplication.getApplication().writeMsg2Sp("gesture",
							GsonUtil.GsonString(gestures));
					finish();
				} else {
					tv_hint.setText("密码不一致，请重新输入");
					tv_hint.startAnimation(animation);
					// Clearing the first draw makes the user start the pair over.
					this.password = "";
				}
			}
		} else {
			this.password = "";
			tv_hint.setText("至少需要连接5个点，请重新绘制");
			tv_hint.startAnimation(animation);
		}
		// Runs after every outcome, finish included, so the grid is empty for the next draw.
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
		if (gesture == null) {
			Tt.t("您还未设置手势密码");
		}else {
			// The record is kept with an empty password; GestureLoginActivity rejects a blank
			// stored password, so no pattern can unlock it.
			gesture.setPassword("");
			MDWApplication.getApplication().writeMsg2Sp("gesture",
					GsonUtil.GsonString(gestures));
			Tt.t("手势密码已取消");
			finish();
		}
	}
}
