/*
 * Entry screen for logging in by SMS code: it checks the typed phone number and hands it to
 * LoginAuthCodeActivity, or opens the password login or registration screen. Clicks from all three
 * views go through the single onClick switch.
 */
package com.mirarel.p2papp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.utils.StringUtil;
import com.mirarel.p2papp.utils.Tt;

/**
 * 验证码登陆密码登陆页面
 */
public class LoginActivity extends BaseActivity implements
		View.OnClickListener {
	private EditText phoneNumberEt;
	private String phoneNumber;
	private Button next;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		initView();
	}

	private void initView() {
		phoneNumberEt = (EditText) findViewById(R.id.et_login_phone);
		next = (Button) findViewById(R.id.btn_login);
		next.setOnClickListener(this);
		// 密码登陆
		findViewById(R.id.tv_login_password).setOnClickListener(this);
		// 注册
		findViewById(R.id.tv_regist).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_login:// 发送验证码
			// The number is trimmed first, so one typed with surrounding spaces can still pass
			// isPhone; an empty or malformed value only shows a toast and the user stays on this
			// screen.
			phoneNumber = phoneNumberEt.getText().toString().trim();
			if (!StringUtil.isBlank(phoneNumber)
					&& StringUtil.isPhone(phoneNumber)) {
				Intent intent = new Intent(this, LoginAuthCodeActivity.class);
				// The extra key must match the one LoginAuthCodeActivity reads in onCreate.
				intent.putExtra("phoneNumber", phoneNumber);
				startActivity(intent);
			} else {
				Tt.t("请输入正确的手机号");
			}
			break;
		case R.id.tv_login_password:// 使用密码登陆
			Intent lpIntent = new Intent(this, LoginPasswordActivity.class);
			startActivity(lpIntent);
			break;
		case R.id.tv_regist:// 注册
			// Cleared so that LoginAuthCodeActivity, which compares this value with its own
			// number, does not treat an earlier number as still counting down.
			MDWApplication.phoneNumber = "";
			Intent registIntent = new Intent(this, RegistActivity.class);
			startActivity(registIntent);
			break;
		}
	}

	@Override
	public void initTitle() {
		setTitleName("验证码登录");
	}
}
