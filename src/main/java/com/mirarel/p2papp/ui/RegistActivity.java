/*
 * The register button checks the trimmed phone number with StringUtil.isPhone. If the number
 * passes, it starts AuthCodeActivity with the number and the trimmed invitation code.
 */
package com.mirarel.p2papp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.utils.StringUtil;
import com.mirarel.p2papp.utils.Tt;

/**
 * 注册: the mobile number and an optional invitation code, then the SMS code step
 * (AuthCodeActivity).
 */
public class RegistActivity extends BaseActivity implements View.OnClickListener {
	private EditText phoneEt;
	private EditText invitationEt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_regist);
		phoneEt = (EditText) findViewById(R.id.et_regist_phone);
		invitationEt = (EditText) findViewById(R.id.et_regist_invitation);
		findViewById(R.id.btn_regist).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String phoneNum = phoneEt.getText().toString().trim();
		if (!StringUtil.isPhone(phoneNum)) {
			// An invalid number only shows a toast and nothing is started.
			Tt.t("请输入正确的手机号");
			return;
		}
		Intent intent = new Intent(this, AuthCodeActivity.class);
		intent.putExtra("phoneNum", phoneNum);
		// The invitation code is passed even when empty, as an empty string.
		intent.putExtra("invitation", invitationEt.getText().toString().trim());
		startActivity(intent);
	}

	@Override
	public void initTitle() {
		// Called from BaseActivity.onPostCreate, after setContentView here has created the title
		// view.
		setTitleName("注册");
	}
}
