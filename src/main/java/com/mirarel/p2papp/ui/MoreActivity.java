/*
 * Settings-style screen that sends each tapped row to another screen, a web page, a phone call, a
 * QQ link, a WeChat prompt, or logout. Every click goes through the single onClick switch,
 * including the two buttons inside the WeChat dialog, so initDialog must run in onCreate before
 * the WeChat row can show that dialog. The WeChat and QQ rows first scan the installed packages
 * and fall back to showing a text through Tt.t when the app is missing. Logout wipes the stored
 * login preferences and the in-memory user, calls AppManager's finishAllActivity, then opens
 * MainActivity.
 */
package com.mirarel.p2papp.ui;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ui.activity.SetPasswordActivity;
import com.mirarel.p2papp.gesture.GestureActivity;
import com.mirarel.p2papp.utils.AppManager;
import com.mirarel.p2papp.utils.Tt;

import java.util.List;

public class MoreActivity extends BaseActivity implements View.OnClickListener{

	/**
	 * Built once in initDialog and reused. Its buttons only hide it; onDestroy dismisses it.
	 */
	private Dialog dialogWX;
	private TextView dialog_hide;
	private TextView dialog_sure;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more);
		// Must come before the row listeners are set, because the WeChat row shows dialogWX.
		initDialog();
		findViewById(R.id.ll_feed_back).setOnClickListener(this);
		findViewById(R.id.btn_exit_login).setOnClickListener(this);
		findViewById(R.id.ll_about_us).setOnClickListener(this);
		findViewById(R.id.ll_call_us).setOnClickListener(this);
		findViewById(R.id.rl_set_loginpasword).setOnClickListener(this);
		findViewById(R.id.rl_qq).setOnClickListener(this);
		findViewById(R.id.ll_question).setOnClickListener(this);
		findViewById(R.id.rl_weixin).setOnClickListener(this);
		findViewById(R.id.rl_gesture).setOnClickListener(this);
		((TextView)findViewById(R.id.tv_version_name)).setText("版本号v"+MDWApplication.getAppVersionName(this));
	}

	@Override
	public void initTitle() throws Exception {
		setTitleName("更多");
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_feed_back:
			intent2Activity(FeedBackActivity.class);
			break;
		case R.id.ll_about_us:
			//关于我们
			Intent intentUs = new Intent(this, WebActivity.class);
			intentUs.putExtra("link", Globalparams.ABOUT_US);
			intentUs.putExtra("title", "关于我们");
			startActivity(intentUs);
			break;
		case R.id.ll_question:
			//常见问题
			Intent intentq = new Intent(this, WebActivity.class);
			intentq.putExtra("link", Globalparams.USER_HELPER);
			intentq.putExtra("title", "常见问题");
			startActivity(intentq);
			break;
		case R.id.rl_weixin:
			if (isWeixinAvilible(this)) {
				dialogWX.show();
	        }else{
	        	Tt.t("微信公众号：示例平台");
	        }
			break;
		case R.id.rl_qq:
			if (isQQClientAvailable(this)) {
				Intent i = new Intent();
		        // Started only after the package check, because startActivity throws
		        // ActivityNotFoundException when no installed app can handle the URI.
		        i.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3DYOUR_QQ_GROUP_KEY"));
		        startActivity(i);
	        }else{
	        	Tt.t("示例平台交流群：100000000");
	        }
			break;
		case R.id.rl_set_loginpasword:
			intent2Activity(SetPasswordActivity.class);
			break;
		case R.id.rl_gesture:
			intent2Activity(GestureActivity.class);
			break;
		case R.id.ll_call_us:
			// ACTION_CALL places the call directly instead of opening the dialer, which needs the
			// CALL_PHONE permission.
			Intent intent3 = new Intent(Intent.ACTION_CALL,Uri.parse("tel:4000000000"));
			startActivity(intent3);
			break;
		case R.id.btn_exit_login:
			SharedPreferences sp = getSharedPreferences("login", MODE_PRIVATE);
			SharedPreferences.Editor edit = sp.edit();
			// On commit, Editor.clear() is applied before the puts whatever the call order, so the
			// login file ends up holding only state=false.
			edit.putBoolean("state", false);
			edit.clear();
			edit.commit();
			// The application object's in-memory login flag and user are reset too, so they agree
			// with the wiped preferences.
			MDWApplication.getApplication().isLogin = false;
			MDWApplication.getApplication().user = null;
			Tt.t("退出登录成功");
			// The tracked activities are finished first, then MainActivity is started as the
			// screen shown after logout.
			AppManager.getAppManager().finishAllActivity();
			intent2Activity(MainActivity.class);
			break;
		case R.id.cancel:
			// hide keeps the dialog and its views ready for the next tap on the WeChat row.
			dialogWX.hide();
			break;
		case R.id.sure:
			// Reachable only from the dialog, which opens only after isWeixinAvilible returned
			// true. Copies the account name to the clipboard, then launches WeChat's LauncherUI
			// component directly.
			ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			cm.setText("示例平台");
			Intent intentW = new Intent();      
			intentW.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));      
			intentW.setAction(Intent.ACTION_VIEW);      
			// Starts the WeChat screen in its own task.
			intentW.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);      
			startActivity(intentW);
			dialogWX.hide();
			break;
		}
	}
	
	/**
	 * Scans every installed package (flags 0, so no extra info is loaded) for an exact
	 * com.tencent.mm match; a null list counts as not installed. isQQClientAvailable below is the
	 * same scan for com.tencent.mobileqq.
	 */
	public static boolean isWeixinAvilible(Context context) {
	    final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
	    List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
	    if (pinfo != null) {
	        for (int i = 0; i < pinfo.size(); i++) {
	            String pn = pinfo.get(i).packageName;
	            if (pn.equals("com.tencent.mm")) {
	                return true;
	            }
	        }
	    }
	    return false;
	}
	
	public static boolean isQQClientAvailable(Context context) {
	    final PackageManager packageManager = context.getPackageManager();
	    List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
	    if (pinfo != null) {
	        for (int i = 0; i < pinfo.size(); i++) {
	            String pn = pinfo.get(i).packageName;
	            if (pn.equals("com.tencent.mobileqq")) {
	                return true;
	            }
	        }
	    }
	    return false;
	}
	
	/**
	 * 初始化微信公众号提示对话框
	 */
	private void initDialog() {
		
		dialogWX = new Dialog(this, R.style.GrayBackgroundDialog);
		
		// Inflated without a parent, so the LayoutParams passed to setContentView below set the
		// content size.
		LinearLayout ll = (LinearLayout) LayoutInflater.from(
				getApplicationContext()).inflate(R.layout.dialog_wx, null);
		
		// Both buttons report to this activity's onClick, where the cancel and sure cases handle
		// them.
		ll.findViewById(R.id.cancel).setOnClickListener(this);
		ll.findViewById(R.id.sure).setOnClickListener(this);
		
		dialogWX.setContentView(ll, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The buttons only hide the dialog, so it is dismissed here along with the activity.
		dialogWX.dismiss();
	}
}
