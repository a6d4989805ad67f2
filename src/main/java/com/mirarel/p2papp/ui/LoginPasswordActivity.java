/*
 * Password login screen: it validates the typed phone number and password, posts them to the
 * password-login endpoint and, on an ok reply, closes earlier screens and opens MainActivity with
 * the raw response as user info. The progress dialog created in onCreate is shown before the
 * request and hidden once the reply has been handled.
 */
package com.mirarel.p2papp.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.utils.AppManager;
import com.mirarel.p2papp.utils.GsonUtil;
import com.mirarel.p2papp.utils.ProgressBarDialogUtil;
import com.mirarel.p2papp.utils.SaveUserIPUtil;
import com.mirarel.p2papp.utils.StringUtil;
import com.mirarel.p2papp.utils.Tt;
import com.mirarel.p2papp.utils.VolleyUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 密码登录页面
 * 
 */
public class LoginPasswordActivity extends BaseActivity implements
		View.OnClickListener {
	private EditText phoneNumberEt, passwordEt;
	private Button loginBtn;
	private String phoneNumber, password;
	/**
	 * Created once in onCreate, so it already exists before any click can reach
	 * requestLoginByPassword.
	 */
	private Dialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_password);
		dialog = ProgressBarDialogUtil.createProgressDialog(this, "正在登陆");
		initView();
	}

	private void initView() {
		phoneNumberEt = (EditText) findViewById(R.id.et_login_phone);
		passwordEt = (EditText) findViewById(R.id.et_login_password);
		loginBtn = (Button) findViewById(R.id.btn_login);
		loginBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_login:// 登录
			phoneNumber = phoneNumberEt.getText().toString().trim();
			password = passwordEt.getText().toString().trim();
			// The checks run in order: empty number, then malformed number, then empty password.
			// Only the first failing check shows a message, and the request is sent only when all
			// three pass. The password is trimmed too, so one made only of spaces counts as empty.
			if (StringUtil.isBlank(phoneNumber)) {
				Toast.makeText(getApplicationContext(), "请输入手机号",
						Toast.LENGTH_LONG).show();
			} else if (!StringUtil.isPhone(phoneNumber)) {
				Tt.t("请输入正确的手机号");
			} else {
				if (StringUtil.isNotBlank(password)) {
					requestLoginByPassword();
				} else {
					Tt.t("请输入密码");
				}
			}
			break;
		default:
			break;
		}
	}

	// 密码登陆
	private void requestLoginByPassword() {
		dialog.show();
		Map<String, String> paramsMap = new HashMap<String, String>();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("mobile", phoneNumber);
		map.put("passwd", password);
		// Serialised as JSON under the single form key reqDataL022, with mobile and passwd as its
		// fields.
		paramsMap.put("reqDataL022", GsonUtil.GsonString(map));

		VolleyUtil.post(dialog, Globalparams.PASSWORD_LOGIN, paramsMap,
				new VolleyUtil.Callback() {

					@Override
					public void onSuccess(String response) throws Exception {
						JSONObject obj = new JSONObject(response);
						if ("ok".equals(obj.getString("state"))) {
							SaveUserIPUtil.startRequestSaveUserIpAgent(
									phoneNumber, true);// 上传登陆记录接口
							AppManager.getAppManager().finishAllActivity();
							MDWApplication.getApplication().isLogin = true;
							Intent intent = new Intent(
									LoginPasswordActivity.this,
									MainActivity.class);
							// isLogin true tells MainActivity to parse userInfo into a User, which
							// it stores on the application and saves to preferences.
							intent.putExtra("isLogin", true);
							intent.putExtra("userInfo", response);
							startActivity(intent);
						} else if ("error".equals(obj.getString("state"))) {
							SaveUserIPUtil.startRequestSaveUserIpAgent(
									phoneNumber, false);// 上传登陆记录接口
							Tt.t(obj.getJSONObject("data")
									.getString("errorDesc"));
						}
						// Runs after either branch, unless parsing the response threw earlier.
						ProgressBarDialogUtil.hideDialog(dialog);
					}
				});
	}

	@Override
	public void initTitle() {
		setTitleName("密码登录");
	}
}
