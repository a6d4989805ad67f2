/*
 * Collects a bank card number, real name and ID card number, runs two server checks one after the
 * other, then forwards everything to ConfirmPayActivity. onCreate reads the loan, amount and any
 * known identity from the launching intent. A submit click validates the input locally, shows the
 * dialog and calls requestBankisBind, whose callback either stops or chains into
 * requestBankNameByBankId.
 */
package com.mirarel.p2papp.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.entity.Loan;
import com.mirarel.p2papp.ui.widget.BankEditText;
import com.mirarel.p2papp.utils.ProgressBarDialogUtil;
import com.mirarel.p2papp.utils.StringUtil;
import com.mirarel.p2papp.utils.Tt;
import com.mirarel.p2papp.utils.VolleyUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BindBankActivity extends BaseActivity implements View.OnClickListener {

	private EditText realNameEt;
	private EditText idCardNoEt;
	private BankEditText bankIdEt;
	private String idCardNo;
	private String bankId;
	private String realName;
	/**
	 * Only forwarded to the next screen; nothing here reads it.
	 */
	private Loan loan;
	private double investMoney;
	private Dialog dialog;
	/**
	 * True only when both name and ID number came from the intent, which lets the existing-user
	 * check pass.
	 */
	private boolean isHavIdCard = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_bank);
		dialog = ProgressBarDialogUtil.createProgressDialog(this, null);
		loan = (Loan) getIntent().getSerializableExtra("loan");
		// Defaults to 0 when the extra is absent.
		investMoney = getIntent().getDoubleExtra("investMoney", 0);
		realName = getIntent().getStringExtra("realname");
		idCardNo = getIntent().getStringExtra("idcardNo");
		initView();
	}

	private void initView() {
		bankIdEt = (BankEditText) findViewById(R.id.et_bank_card);
		realNameEt = (EditText) findViewById(R.id.et_bank_name);
		idCardNoEt = (EditText) findViewById(R.id.et_bank_phoneId);
		findViewById(R.id.tv_bank_limit).setOnClickListener(this);
		findViewById(R.id.btn_submit).setOnClickListener(this);
		// Both values must be non-blank; with only one, nothing is prefilled and both fields stay
		// editable.
		if (StringUtil.isNotBlank(realName)
				&& StringUtil.isNotBlank(idCardNo)) {
			isHavIdCard = true;
			idCardNoEt.setText(idCardNo);
			idCardNoEt.setEnabled(false);
			realNameEt.setText(realName);
			realNameEt.setEnabled(false);
		}
	}

	@Override
	public void initTitle() throws Exception {
		setTitleName("银行卡信息");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_bank_limit:
			intent2Activity(BankLimitActivity.class);
			break;
		case R.id.btn_submit:
			// Re-read on each submit, so the intent values are replaced by what the views hold.
			bankId = bankIdEt.getInputString();
			realName = realNameEt.getText().toString().trim();
			idCardNo = idCardNoEt.getText().toString().trim();
			// Checks stop at the first failure, each with its own toast: the card must be present,
			// not rejected by isNumericS (any result but "no") and 16 to 19 characters long, so 16
			// passes and 15 or 20 fall to the last else; then the name, then an ID number of at
			// least 15 characters.
			if (StringUtil.isBlank(bankId)) {
				Toast.makeText(getApplicationContext(), "请输入银行卡", Toast.LENGTH_LONG).show();
			} else if (!StringUtil.isNumericS(bankId).equals("no")
					&& bankId.length() >= 16 && bankId.length() <= 19) {
				if (StringUtil.isBlank(realName)) {
					Toast.makeText(getApplicationContext(), "请输入姓名",
							Toast.LENGTH_LONG).show();
				} else if (StringUtil.isBlank(idCardNo)) {
					Toast.makeText(getApplicationContext(), "请输入身份证号",
							Toast.LENGTH_LONG).show();
				} else if (idCardNo.length()<15) {
					Toast.makeText(getApplicationContext(), "请输入正确的身份证号", Toast.LENGTH_LONG).show();
				} else { 
					// The dialog stays up across both requests until a callback hides it.
					dialog.show();
					requestBankisBind();
				}
			} else {
				Toast.makeText(getApplicationContext(), "请输入正确的银行卡", Toast.LENGTH_LONG).show();
			}
			break;

		default:
			break;
		}
	}

	private void requestBankisBind() {
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("idcardNo", idCardNo);
		VolleyUtil.post(dialog, Globalparams.USER_LIST_BY_BANKNO, paramsMap,
				new VolleyUtil.Callback() {

					@Override
					public void onSuccess(String response) throws Exception {
						JSONObject json = new JSONObject(response);
						String state = json.getString("state");
						// "ok" blocks the flow only for an identity typed by the user; a prefilled
						// identity or any other state moves on to the bank-name lookup.
						if ("ok".equals(state) && !isHavIdCard) {
							Tt.t("该用户已存在，请使用本人信息进行投资，如需修改注册手机号，请联系客服400-000-0000");
							ProgressBarDialogUtil.hideDialog(dialog);
						} else {
							requestBankNameByBankId();
						}
					}
				});
	}

	private void requestBankNameByBankId() {
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("cardNo", bankId);
		VolleyUtil.post(dialog, Globalparams.SEARCH_BANKNAME_BY_BANKNO, paramsMap,
				new VolleyUtil.Callback() {

					@Override
					public void onSuccess(String response) throws Exception {
						JSONObject json = new JSONObject(response);
						String ret_code = json.getString("ret_code");
						// Only "0000" counts as a known card; bank name and card type from this
						// response travel with the checked inputs.
						if ("0000".equals(ret_code)) {
							String bankName = json.getString("bank_name");
							Intent intent = new Intent(BindBankActivity.this,
									ConfirmPayActivity.class);
							intent.putExtra("loan", loan);
							intent.putExtra("investMoney", investMoney);
							intent.putExtra("bankName", bankName);
							intent.putExtra("bankCardNo", bankId);
							intent.putExtra("realname", realName);
							intent.putExtra("idcardNo", idCardNo);
							intent.putExtra("dialog", "dialog");
							intent.putExtra("cardType", json.getString("card_type"));
							intent.putExtra("isFromBindBank", true);
							startActivity(intent);
						} else {
							Tt.t("查无此卡,请输入正确的银行卡");
						}
						// Runs in both branches, so the dialog closes whether or not the next
						// screen opens.
						ProgressBarDialogUtil.hideDialog(dialog);
					}
				});
	}

}
