/*
 * Sets up process-wide state at launch and exposes it through a static accessor. onCreate stores
 * the instance and opens the private msg preferences. It restores any saved login, registers a
 * connectivity receiver, then initializes Volley, the image loader, JPush and Umeng. Last, it
 * replaces the channel with the manifest's meta-data. getApplication returns null until onCreate
 * has run; string settings go through readMsgFromSp and writeMsg2Sp.
 */
package com.mirarel.p2papp;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.mirarel.p2papp.entity.User;
import com.mirarel.p2papp.receiver.NetworkStateReceiver;
import com.mirarel.p2papp.utils.VolleyUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.umeng.analytics.AnalyticsConfig;

public class MDWApplication extends Application {
	private static MDWApplication app;
	public User user;

	public static String phoneNumber = "";
	private DisplayImageOptions options;
	private SharedPreferences sp;
	public boolean isNet;
	private NetworkStateReceiver netReceiver;

	public boolean isLogin = false;

	@Override
	public void onCreate() {
		super.onCreate();

		// Must come before readLoginState, which writes user and isLogin through getApplication().
		app = this;
		sp = getSharedPreferences("msg", Context.MODE_PRIVATE);
		readLoginState();

		initNetWork();

		VolleyUtil.init();

		initImageLoader();

		initJPush();

		AnalyticsConfig.enableEncrypt(true);
		// Runs last, so any startup step above that reads Constant.CHANNEL still sees its default
		// value.
		getChannel();
	}

	private void getChannel() {
		ApplicationInfo appInfo;
		try {
			appInfo = this
					.getPackageManager()
					.getApplicationInfo(this.getPackageName(),
							PackageManager.GET_META_DATA);
			// If NameNotFoundException is thrown, this assignment is skipped and CHANNEL keeps its
			// default.
			Constant.CHANNEL = appInfo.metaData.getString("UMENG_CHANNEL");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

	}

	private void initNetWork() {
		// Starts true at launch, before any connectivity broadcast has been received.
		isNet = true;
		netReceiver = new NetworkStateReceiver();
		IntentFilter intntFilter = new IntentFilter(
				"android.net.conn.CONNECTIVITY_CHANGE");
		registerReceiver(netReceiver, intntFilter);

	}

	private void initJPush() {
		// JPush debug logging follows BuildConfig.DEBUG, which is true in this build.
		JPushInterface.setDebugMode(BuildConfig.DEBUG);
		JPushInterface.init(this);

	}

	private void initImageLoader() {
		// These options enable memory and disk caching and are returned by getDisplayImageOptions;
		// the loader configuration itself uses library defaults.
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisc(true).build();
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				this).build();
		ImageLoader.getInstance().init(config);
	}

	public static MDWApplication getApplication() {
		return app;
	}

	public DisplayImageOptions getDisplayImageOptions() {
		return options;
	}

	public static String getAppVersionName(Context context) {
		String versionName = "";
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			versionName = pi.versionName;
			// Null and empty version names both become "". Any exception is logged and also leaves
			// "", so callers never receive null.
			if (versionName == null || versionName.length() <= 0) {

				versionName = "";
			}
		} catch (Exception e) {
			Log.e("VersionInfo", "Exception", e);
		}
		return versionName;

	}

	public String readMsgFromSp(String key) {
		return sp.getString(key, "");
	}

	public void writeMsg2Sp(String key, String string) {
		SharedPreferences.Editor edit = sp.edit();
		edit.putString(key, string);
		// commit writes synchronously on the calling thread and returns whether it succeeded; that
		// result is not checked here.
		edit.commit();
	}

	/**
	 * This reads the separate "login" file, not "msg". A User is built only when "state" is true,
	 * and absent fields become "". The key names, such as "realName", must match
	 * whatever writes this file.
	 */
	private void readLoginState() {
		SharedPreferences sp = getSharedPreferences("login",
				Context.MODE_PRIVATE);
		boolean state = sp.getBoolean("state", false);
		if (state) {
			User u = new User();
			u.setOid(sp.getString("oid", ""));
			u.setFereeCode(sp.getString("fereeCode", ""));
			u.setMobile(sp.getString("mobile", ""));
			u.setNickName(sp.getString("nickName", ""));
			u.setRegChannel(sp.getString("regChannel", ""));
			u.setRoles(sp.getString("roles", ""));
			u.setUserId(sp.getString("userId", ""));
			u.setRegisterTime(sp.getString("registerTime", ""));
			u.setRealname(sp.getString("realName", ""));
			u.setRefereeCode(sp.getString("refereeCode", ""));
			getApplication().user = u;
			getApplication().isLogin = true;
		}
	}

}
