/*
 * Second step of mobile login or registration. It shows the number passed from the previous
 * screen, runs a resend countdown, asks the server to text a code, and fills the code field from
 * incoming SMS. Submitting posts the number, invitation code and code to the login-or-register
 * endpoint, and success opens MainActivity with the raw response. The SMS receiver registered in
 * onCreate is unregistered in onDestroy, so the two must stay paired.
 */
package com.mirarel.p2papp.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mirarel.p2papp.Constant;
import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.receiver.SMSBroadcastReceiver;
import com.mirarel.p2papp.utils.AppManager;
import com.mirarel.p2papp.utils.GsonUtil;
import com.mirarel.p2papp.utils.ProgressBarDialogUtil;
import com.mirarel.p2papp.utils.StringUtil;
import com.mirarel.p2papp.utils.TimeCount;
import com.mirarel.p2papp.utils.Tt;
import com.mirarel.p2papp.utils.VolleyUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 验证码
 */
public class AuthCodeActivity extends BaseActivity implements View.OnClickListener{
    private EditText authCodeEt ;
    private String authCode ;
    public TextView authCodeTv;
    private Button submitBtn ;
    private String phoneNum ;
    private String invitation ;
    private String mAuthCode;
    private TextView tv_wo1;
    private TimeCount time;
    private Dialog dialog;
    private SMSBroadcastReceiver mSMSBroadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authcode);
        
        // Must run before the countdown is built, because TimeCount is handed authCodeTv.
        initView();
        dialog = ProgressBarDialogUtil.createProgressDialog(this, "正在注册");

		phoneNum = getIntent().getStringExtra("phoneNum");
		((TextView) findViewById(R.id.phone)).setText(phoneNum);
		invitation = getIntent().getStringExtra("invitation");

		// 号码变化时重新计时并请求验证码，否则沿用剩余倒计时
		if (!MDWApplication.phoneNumber.equals(phoneNum)) {
			MDWApplication.phoneNumber = phoneNum;

			time = new TimeCount(60000, 1000, authCodeTv);
			time.start();
			requestAuthCode();
		} else {
			time = new TimeCount(TimeCount.millisUntilFinished, 1000, authCodeTv);
			time.start();
		}

		// receive the sms
		initReceiver();

	}

	private void initReceiver() {
		mSMSBroadcastReceiver = new SMSBroadcastReceiver();
		// 实例化过滤器并设置要过滤的广播
		IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
		// Highest priority, so this receiver is offered the SMS broadcast before lower-priority
		// ones.
		intentFilter.setPriority(Integer.MAX_VALUE);
		registerReceiver(mSMSBroadcastReceiver, intentFilter);

		mSMSBroadcastReceiver.setOnReceivedMessageListener(new SMSBroadcastReceiver.MessageListener() {

			@Override
			public void onReceived(String message) {
				// Whatever StringUtil.getAutoCode extracts replaces the field's text, overwriting
				// anything typed.
				authCodeEt.setText(StringUtil.getAutoCode(message));
			}
		});

	}
	// get the auth code
	private void requestAuthCode() {
		Map<String, String> paramsMap = new HashMap<>();
		Map<String, String> map = new HashMap<>();
		map.put("mobile", phoneNum);
		// The fields go as one JSON string under reqDataL001 rather than as separate form
		// parameters.
		paramsMap.put("reqDataL001", GsonUtil.GsonString(map));
		VolleyUtil.post(null, Globalparams.SEND_IDENTIFYING_CODE, paramsMap, new VolleyUtil.Callback() {
			 @Override
			 public void onSuccess(String response) throws Exception {
				 JSONObject object = new JSONObject(response);
				 // Keeps the code from the data field; a response without data makes getString
				 // throw inside the callback.
				 mAuthCode = object.getString("data");
			 }
		 });
	}
	private void initView() {
		authCodeEt = (EditText) findViewById(R.id.et_login_yanzhengma);
		submitBtn = (Button) findViewById(R.id.btn_login_submit);
		authCodeTv = (TextView) findViewById(R.id.tv_login_sendcode);
		tv_wo1 = (TextView) findViewById(R.id.tv_wo1);
		authCodeTv.setOnClickListener(this);
		tv_wo1.setOnClickListener(this);
		submitBtn.setOnClickListener(this);
	}

	@Override
    public void initTitle() {
        setTitleName("验证码");
    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_wo1:
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), WebActivity.class);
			intent.putExtra("title", "投资协议");
			intent.putExtra("link", "file:///android_asset/protocol.html");
			startActivity(intent);
			break;

		case R.id.tv_login_sendcode:
			// Each tap starts a fresh 60-second countdown with one-second ticks and sends another
			// request.
			time = new TimeCount(60000, 1000, authCodeTv);
			time.start();
			requestAuthCode();

			break;
		case R.id.btn_login_submit:
			authCode = authCodeEt.getText().toString().trim();
			// Blank input stops here with a toast, and nothing is sent.
			if (StringUtil.isBlank(authCode)) {
				Toast.makeText(getApplicationContext(), "请输入验证码", Toast.LENGTH_LONG).show();
				return;
			}

			requestLogin();
			break;

		}
	}

	private void requestLogin() {
		// The same dialog is passed to VolleyUtil and hidden again at the end of onSuccess,
		// whichever state comes back.
		dialog.show();
		Map<String, String> paramsMap = new HashMap<>();
		Map<String, String> map = new HashMap<>();
		map.put("mobile", phoneNum);
		map.put("refereeCode", invitation);
		map.put("verifyCode", authCode);
		map.put("regChannel", "Android|");
		map.put("equipment", "Android");
		map.put("activity", "");
		map.put("channel", Constant.CHANNEL);
		paramsMap.put("reqDataL002", GsonUtil.GsonString(map));
		VolleyUtil.post(dialog, Globalparams.LOGIN_OR_REGISTER, paramsMap, new VolleyUtil.Callback() {
			@Override
			public void onSuccess(String response) throws Exception {
				JSONObject obj = new JSONObject(response);
				if ("ok".equals(obj.getString("state"))) {
					// Closes the activities AppManager tracks, then opens MainActivity with the
					// raw response as userInfo and isLogin set.
					AppManager.getAppManager().finishAllActivity();
					MDWApplication.getApplication().isLogin = true;
					Intent intent = new Intent(AuthCodeActivity.this, MainActivity.class);
					intent.putExtra("userInfo", response);
					intent.putExtra("isLogin", true);
					startActivity(intent);
				} else if ("error".equals(obj.getString("state"))) {
					// An error state reads data.errorDesc for the toast; any other state shows
					// nothing.
					Tt.t(obj.getJSONObject("data").getString("errorDesc"));
				}
				dialog.hide();
			}
		});
	}
    
    /**
     * 
     * @param userId 用户的唯一标识
     */
    private void requestSaveChannel(String userId) {
       HashMap<String, String> map = new HashMap<String, String>();
       map.put("userId", userId);
       map.put("equipment", "Android");
       map.put("activity", "");
       map.put("channel", Constant.CHANNEL);
       VolleyUtil.post(null, Globalparams.REGIST_CHANNEL, map, new VolleyUtil.Callback(){

		@Override
		public void onSuccess(String response) throws Exception {
			
		}
    	   
       });
    }
	
	@Override
	protected void onDestroy() {
		super.onDestroy() ;
		// Matches the registerReceiver in initReceiver; without it the receiver would outlive this
		// activity.
		unregisterReceiver(mSMSBroadcastReceiver);
	}
}
