/*
 * Second step of SMS-code login: it shows the number passed from LoginActivity, runs a resend
 * countdown on the send-code text, requests a code and posts the number with the typed code to the
 * login-or-register endpoint. A broadcast receiver registered in onCreate and unregistered in
 * onDestroy fills the code field from incoming SMS. MDWApplication.phoneNumber is shared with the
 * other screens and records which number the current countdown belongs to. On an ok reply, earlier
 * screens are closed and MainActivity is started with the raw response.
 */
package com.mirarel.p2papp.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.receiver.SMSBroadcastReceiver;
import com.mirarel.p2papp.utils.AppManager;
import com.mirarel.p2papp.utils.GsonUtil;
import com.mirarel.p2papp.utils.ProgressBarDialogUtil;
import com.mirarel.p2papp.utils.SaveUserIPUtil;
import com.mirarel.p2papp.utils.StringUtil;
import com.mirarel.p2papp.utils.TimeCount;
import com.mirarel.p2papp.utils.Tt;
import com.mirarel.p2papp.utils.VolleyUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 验证码登录验证码页面
 */
public class LoginAuthCodeActivity extends BaseActivity implements
		View.OnClickListener {

	private EditText authCodeEt;
	private Button submitBtn;
	private String phoneNumber;
	private String authCode;
	private String mAuthCode;
	public TextView authCodeTv;
	private TimeCount time;
	private SMSBroadcastReceiver mSMSBroadcastReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_authcode);
		phoneNumber = getIntent().getStringExtra("phoneNumber");
		initView();
		((TextView) findViewById(R.id.phone)).setText(phoneNumber);
		// 判断是否倒计时中
		if (!MDWApplication.phoneNumber.equals(phoneNumber)) {
			MDWApplication.phoneNumber = phoneNumber;
			time = new TimeCount(60000, 1000, authCodeTv);
			time.start();
			requestAuthCode();
		} else {
			// 取得剩余时间
			time = new TimeCount(TimeCount.millisUntilFinished, 1000, authCodeTv);
			time.start();
		}
		initReceiver();
	}

	private void initReceiver() {
		mSMSBroadcastReceiver = new SMSBroadcastReceiver();
		// 实例化过滤器并设置要过滤的广播
		IntentFilter intentFilter = new IntentFilter(
				"android.provider.Telephony.SMS_RECEIVED");
		// Highest possible priority, so this receiver is offered SMS_RECEIVED broadcasts ahead of
		// lower-priority receivers.
		intentFilter.setPriority(Integer.MAX_VALUE);
		// 注册广播
		this.registerReceiver(mSMSBroadcastReceiver, intentFilter);
		mSMSBroadcastReceiver
				.setOnReceivedMessageListener(new SMSBroadcastReceiver.MessageListener() {
					@Override
					public void onReceived(String message) {
						// The listener gets the full message text, and the result of
						// StringUtil.getAutoCode replaces whatever is in the code field.
						authCodeEt.setText(StringUtil.getAutoCode(message));
					}
				});
	}

	private void initView() {
		authCodeEt = (EditText) findViewById(R.id.et_login_yanzhengma);
		submitBtn = (Button) findViewById(R.id.btn_login_submit);
		authCodeTv = (TextView) findViewById(R.id.tv_login_sendcode);
		authCodeTv.setOnClickListener(this);
		submitBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_login_sendcode:// 发送验证码
			// 验证码倒计时
			time = new TimeCount(60000, 1000, authCodeTv);
			time.start();
			// 获取验证码
			requestAuthCode();
			break;
		case R.id.btn_login_submit:// 登录
			authCode = authCodeEt.getText().toString().trim();
			// Only emptiness is checked here; the format and correctness of the code are left to
			// the server.
			if (StringUtil.isBlank(authCode)) {
				Toast.makeText(getApplicationContext(), "请输入验证码",
						Toast.LENGTH_LONG).show();
			} else {
				requestLogin();
			}
			break;
		}
	}

	// 登陆
	private void requestLogin() {
		// dialog comes from BaseActivity. The same dialog is handed to VolleyUtil.post and hidden
		// again at the end of onSuccess.
		dialog.show();
		Map<String, String> paramsMap = new HashMap<String, String>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("mobile", phoneNumber);
		map.put("verifyCode", authCode);
		map.put("regChannel", "Android|");

		// The request carries one form parameter, reqDataL002, whose value is the JSON-serialised
		// map of mobile, verifyCode and regChannel.
		paramsMap.put("reqDataL002", GsonUtil.GsonString(map));
		VolleyUtil.post(dialog, Globalparams.LOGIN_OR_REGISTER, paramsMap,
				new VolleyUtil.Callback() {

					@Override
					public void onSuccess(String response) throws Exception {
						JSONObject obj = new JSONObject(response);
						if ("ok".equals(obj.getString("state"))) {
							SaveUserIPUtil.startRequestSaveUserIpAgent(
									phoneNumber, true);// 上传登陆记录接口
							// Earlier screens are closed through AppManager before MainActivity
							// starts. MainActivity parses the userInfo extra only because isLogin
							// is also set to true.
							AppManager.getAppManager().finishAllActivity();
							MDWApplication.getApplication().isLogin = true;
							Intent intent = new Intent(
									LoginAuthCodeActivity.this,
									MainActivity.class);
							intent.putExtra("userInfo", response);
							intent.putExtra("isLogin", true);
							startActivity(intent);
						} else if ("error".equals(obj.getString("state"))) {
							SaveUserIPUtil.startRequestSaveUserIpAgent(
									phoneNumber, false);// 上传登陆记录接口
							Tt.t(obj.getJSONObject("data")
									.getString("errorDesc"));
						}
						// Reached after either branch, but skipped if building the JSONObject or
						// reading state throws first.
						ProgressBarDialogUtil.hideDialog(dialog);
					}
				});
	}

	// 验证码
	private void requestAuthCode() {
		Map<String, String> paramsMap = new HashMap<String, String>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("mobile", phoneNumber);
		paramsMap.put("reqDataL001", GsonUtil.GsonString(map));

		// null is passed instead of a dialog, so sending a code shows no progress indicator.
		VolleyUtil.post(null, Globalparams.SEND_IDENTIFYING_CODE,
				paramsMap, new VolleyUtil.Callback() {

					@Override
					public void onSuccess(String response) throws Exception {
						JSONObject object = new JSONObject(response);
						mAuthCode = object.getString("data");
					}
				});

	}

	@Override
	public void initTitle() {
		setTitleName("验证码登录");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in initReceiver. Without this call the receiver would stay
		// registered after the activity is gone; calling it without the earlier registration would
		// throw.
		unregisterReceiver(mSMSBroadcastReceiver);
	}
}
