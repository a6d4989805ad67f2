/*
 * Main screen with a bottom RadioGroup whose children map by index to four fragments: Home,
 * Invest, Mine and Safe. The fragment list is built before the listener is attached and the first
 * button is checked, because checking fires onCheckedChanged. That handler adds a fragment on
 * first use and shows it while hiding the rest. Index 2 needs the application's isLogin flag;
 * otherwise it opens LoginActivity. The login screens restart this activity with isLogin and
 * userInfo extras, which are parsed into a User, kept on the application and copied to the login
 * preferences.
 */
package com.mirarel.p2papp.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.entity.User;
import com.mirarel.p2papp.ui.fragment.HomeFragment;
import com.mirarel.p2papp.ui.fragment.InvestFragment;
import com.mirarel.p2papp.ui.fragment.MineFragment;
import com.mirarel.p2papp.ui.fragment.SafeFragment;
import com.mirarel.p2papp.utils.GsonUtil;
import com.mirarel.p2papp.utils.Tt;
import com.mirarel.p2papp.utils.UpdataManager;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 首页入口
 */
public class MainActivity extends BaseActivity implements
		RadioGroup.OnCheckedChangeListener {

	/**
	 * Index of the fragment last shown. onResume re-checks the button at this index, so after Home
	 * is shown (0), tapping Mine while logged out and backing out of login puts the bar back on
	 * Home.
	 */
	public int show = 0;
	private ArrayList<Fragment> fragments;
	private FragmentManager fragmentMgr;
	private RadioGroup rgMenu;
	private SharedPreferences sp;
	private User user;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		sp = getSharedPreferences("login", MODE_PRIVATE);
		
		// Cleared so the next auth-code screen starts a fresh countdown and requests a new code,
		// even for the last number used.
		MDWApplication.phoneNumber = "";
		fragmentMgr = getSupportFragmentManager();
		rgMenu = (RadioGroup) findViewById(R.id.rg_main_menu);
		initFragment();
		rgMenu.setOnCheckedChangeListener(this);
		((RadioButton) rgMenu.getChildAt(0)).setChecked(true);
		if (getIntent().getBooleanExtra("isLogin", false)) {
			initUserInfo();// 解析登陆信息
		}
		UpdataManager updataManager = new UpdataManager(this);
		updataManager.requestVer();
	}

	private void exitApp() {
		// 手机登陆的
		if (null != MDWApplication.getApplication().user) {
			String oid = MDWApplication.getApplication().user.getUserId();
			if (6 == oid.length() || 8 == oid.length() && 0 == oid.indexOf("2")) {
				SharedPreferences sp = getSharedPreferences("login",
						MODE_PRIVATE);
				SharedPreferences.Editor edit = sp.edit();
				edit.putBoolean("state", false);
				edit.clear();
				edit.commit();
				MDWApplication.getApplication().isLogin = false;
				MDWApplication.getApplication().user = null;
			}

		}

	}

	private void initUserInfo() {
		try {
			JSONObject object;
			String json = getIntent().getStringExtra("userInfo");
			object = new JSONObject(json);
			user = GsonUtil.GsonToBean(object.getJSONObject("data").toString(),
					User.class);
			MDWApplication.getApplication().user = user;
			writeUser2SP();// 保存用户信息到sp
		} catch (Exception e) {
			Tt.t("用户信息数据解析异常");
		}
	}

	// 保存用户信息到sp
	private void writeUser2SP() {
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("state", true);
		// Appending an empty string stores each getter result as text, so a null value is saved as
		// the four characters null rather than left out.
		editor.putString("oid", user.getOid() + "");
		editor.putString("fereeCode", user.getFereeCode() + "");
		editor.putString("mobile", user.getMobile() + "");
		editor.putString("nickName", user.getNickName() + "");
		editor.putString("regChannel", user.getRegChannel() + "");
		editor.putString("roles", user.getRoles() + "");
		editor.putString("userId", user.getUserId() + "");
		editor.putString("registerTime", user.getRegisterTime() + "");
		editor.putString("realName", user.getRealname() + "");
		editor.putString("refereeCode", user.getRefereeCode() + "");
		editor.commit();
	}

	/**
	 * Created with the no-argument constructor on the main thread, so the delayed message from
	 * exit() is handled there; any message clears isExit.
	 */
	Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			isExit = false;
		}

	};

	private boolean isExit;

	private void initFragment() {
		fragments = new ArrayList<Fragment>();
		fragments.add(new HomeFragment());// 首页
		fragments.add(new InvestFragment());
		fragments.add(new MineFragment());
		fragments.add(new SafeFragment());
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		// Child 2 is the Mine tab. While logged out, choosing it starts LoginActivity and no
		// fragment is shown or hidden.
		if (checkedId == group.getChildAt(2).getId()
				&& !MDWApplication.getApplication().isLogin) {
			Intent intent = new Intent(this, LoginActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.login_in, R.drawable.fade_out1);
		} else {

			for (int i = 0; i < group.getChildCount(); i++) {
				if (group.getChildAt(i).getId() == checkedId) {
					// Fragments are added to the container only the first time their tab is
					// chosen, then reused by showing and hiding.
					if (!fragments.get(i).isAdded()) {
						fragmentMgr
								.beginTransaction()
								.add(R.id.fragment_main, fragments.get(i))
								.commit();
					}
					selectFragment(i);
				}
			}
		}
	}

	private void selectFragment(int position) {
		show = position;
		for (int i = 0; i < fragments.size(); i++) {
			if (i == position) {
				// Each show or hide is committed in its own transaction.
				fragmentMgr.beginTransaction().show(fragments.get(i)).commit();
			} else {
				fragmentMgr.beginTransaction().hide(fragments.get(i)).commit();
			}
		}
	}

	@Override
	public void initTitle() {
		hideTitle();
		hideTitleBack();
	}

	@Override
	protected void onResume() {
		super.onResume();
		((RadioButton) rgMenu.getChildAt(show)).setChecked(true);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		// Back never reaches the default handling here; exit() alone decides whether to leave.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exit();
			flag = false;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	private void exit() {
		// The first press sets isExit and schedules its reset 2000 ms later, and a second press
		// before then calls onBackPressed. Presses at 0 ms and 1500 ms leave, but presses at 0 ms
		// and 2500 ms only show the toast again.
		if (!isExit) {
			isExit = true;
			Toast.makeText(getApplicationContext(), "再按一次退出程序",
					Toast.LENGTH_SHORT).show();
			mHandler.sendEmptyMessageDelayed(0, 2000);
		} else {
			onBackPressed();
		}

	}
}
