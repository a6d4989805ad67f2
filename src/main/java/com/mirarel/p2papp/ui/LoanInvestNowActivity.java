/*
 * Takes an amount to invest in one loan, shows the expected return as the user types, and then
 * runs a chain of server requests before handing off to payment or card binding. afterTextChanged
 * keeps investMoney in step with the input field, and the click handler checks it. The isNet flag
 * blocks a second submission while the chain runs, and every branch that ends the chain clears it.
 * Each request starts the next only from its success callback: product check, remaining-amount
 * check, bank-card lookup, account-info check, then removal of each bound card in turn, ending in
 * ConfirmPayActivity or BindBankActivity.
 */
package com.mirarel.p2papp.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.entity.Loan;
import com.mirarel.p2papp.utils.Logger;
import com.mirarel.p2papp.utils.ProgressBarDialogUtil;
import com.mirarel.p2papp.utils.StringUtil;
import com.mirarel.p2papp.utils.Tt;
import com.mirarel.p2papp.utils.VolleyUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoanInvestNowActivity extends BaseActivity implements
		TextWatcher, View.OnClickListener, View.OnLayoutChangeListener {

	private TextView expectTv;
	private EditText expectEt;

	private Loan loan;
	private Button investNow;
	private String instrest;
	private String termCount;
	private String termUnit;
	private String status;
	/**
	 * Set true when an invest click starts the request chain. It goes back to false wherever the
	 * chain stops, and when handler gets a message with what == 1.
	 */
	private boolean isNet;
	/**
	 * Mirrors the parsed input field. It is 0.0 when the field is blank or holds only ".", and
	 * keeps its last value when the input is longer than 8 characters.
	 */
	private double investMoney;
	private LinearLayout ll;
	/**
	 * The noAgree value of each bound card from the last card lookup, in server order.
	 * requestRemoveBank walks this list.
	 */
	private List<String> noAgrees = new ArrayList<String>();

	private String noAgree, bankName, cardNo, imgPath, cardType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invest_now);
		isNet = false;

		ll = (LinearLayout) findViewById(R.id.ll);
		findViewById(R.id.tv_argeement).setOnClickListener(this);
		findViewById(R.id.rl).addOnLayoutChangeListener(this);
		findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LoanInvestNowActivity.this.finish();
			}
		});
		expectTv = (TextView) findViewById(R.id.tv_yqsy);
		expectEt = (EditText) findViewById(R.id.et_expect);
		expectEt.addTextChangedListener(this);

		initLoanData();
		investNow = (Button) findViewById(R.id.tv_invest_now);
		investNow.setOnClickListener(this);

		// An amount passed in by the caller is filled into the field, which fires afterTextChanged
		// and so sets investMoney and the expected return. The cursor is then moved to the end of
		// the text.
		String investMoneyFromDetail = getIntent().getStringExtra("investMoney");

		if (StringUtil.isNotBlank(investMoneyFromDetail)) {
			expectEt.setText(investMoneyFromDetail);
			expectEt.setSelection(investMoneyFromDetail.length());
		}

	}

	private void initLoanData() {
		loan = (Loan) getIntent().getSerializableExtra("loan");
		// The annual rate is kept as a string so afterTextChanged can build a BigDecimal from it
		// on every edit.
		instrest = loan.getAnnualinterestrate() + "";
		termCount = loan.getTermCount();
		termUnit = loan.getTermUnit();
		status = loan.getStatus();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_invest_now:
			// Ignores clicks while a previous submission is still in flight.
			if (!isNet) {
				isNet = true;
				if (MDWApplication.getApplication().isLogin) {
					// Only status "300" can go ahead. Any other status greys out and disables the
					// button, and for four known codes it also changes the label.
					if (status.equals("300")) {
						// An amount equal to the loan's bidding amount skips the input checks. For
						// example, if the bidding amount is 350, entering 350 goes ahead even
						// though 350 is not a multiple of 100.
						if (investMoney == loan.getBiddingAmountDouble()) {
							requestInvest();
						} else {
							if (isCheckInput()) {
								requestInvest();
							} else {
								isNet = false;
							}
						}

					} else {
						Tt.t("该标的暂不可投");
						investNow.setBackgroundColor(Color.GRAY);
						investNow.setClickable(false);
						if (status.equals("301")) {
							investNow.setText("未开始");
						} else if (status.equals("400")) {
							investNow.setText("满标审核");
						} else if (status.equals("500")) {
							investNow.setText("还款中");
						} else if (status.equals("600")) {
							investNow.setText("已还款");
						}
						ProgressBarDialogUtil.hideDialog(dialog);
						isNet = false;
					}
				} else {
					Tt.t("请先登录");
					// A user who is not logged in is sent to login, and this screen closes.
					intent2Activity(LoginActivity.class);
					overridePendingTransition(R.anim.login_in,
							R.drawable.fade_out1);
					finish();
				}
			}

			break;
		case R.id.tv_argeement:
			Intent intent = new Intent(this, WebActivity.class);
			intent.putExtra("title", "投资协议");
			intent.putExtra("link", Globalparams.AGREEMENT);
			startActivity(intent);
			break;
		default:
			break;
		}

	}
	
	/**
	 * Asks the server how much of the loan can still be invested. Both that figure and investMoney
	 * are cut to 2 decimals before they are compared, so a request above the remaining amount
	 * stops the chain with a toast. Otherwise the bank-card check runs next.
	 */
	private void requestInvestAmount() {
		Map<String, String> map = new HashMap<>();
		map.put("loanId", loan.getLoanid());

		VolleyUtil.post(dialog, Globalparams.CHECK_PAYABLE, map, new VolleyUtil.Callback() {

			@Override
			public void onSuccess(String response) throws Exception {
				Logger.e(response);
				JSONObject obj = new JSONObject(response);
				if ("ok".equals(obj.getString("state"))) {
					BigDecimal remain = new BigDecimal(obj.getString("data"))
							.setScale(2, BigDecimal.ROUND_DOWN);
					BigDecimal payMoneyF = new BigDecimal(investMoney).setScale(
							2, BigDecimal.ROUND_DOWN);
					if (payMoneyF.doubleValue() > remain.doubleValue()) {
						Toast.makeText(getApplicationContext(), "投资金额高于可投金额，请重新输入",
								Toast.LENGTH_LONG).show();
						ProgressBarDialogUtil.hideDialog(dialog);
						isNet = false;
					} else {
						requestBankCheck();
					}
				} else {
					Tt.t("服务器错误，请稍候重试");
					ProgressBarDialogUtil.hideDialog(dialog);
					isNet = false;
				}

			}
		}, handler);
	}

	/**
	 * 检查是否绑定银行卡
	 */
	private void requestBankCheck() {
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("userId", MDWApplication.getApplication().user.getUserId());

		VolleyUtil.post(dialog, Globalparams.USER_BANKCARD, paramsMap,
				new VolleyUtil.Callback() {

					@Override
					public void onSuccess(String response) throws Exception {
						Logger.e(response);
						JSONObject object = null;
						try {
							object = new JSONObject(response);
							// With at least one card, the fields of the first card are saved for
							// the confirm screen. The noAgree of every card is collected, and the
							// removal index is reset to 0 before the account-info check runs. With
							// no cards, or if the response fails to parse, the user's details are
							// fetched for binding instead.
							JSONArray array = object.getJSONArray("bankInfoList");
							if (array.length() > 0) {
								bankName = array.getJSONObject(0).getString("bankName");
								cardNo = array.getJSONObject(0).getString("cardNo");
								imgPath = array.getJSONObject(0).getString("imgPath");
								noAgree = array.getJSONObject(0).getString("noAgree");
								cardType = array.getJSONObject(0).getString("cardType");
								noAgrees.clear();
								remove_bank_num = 0;
								for (int i = 0; i < array.length(); i++) {
									noAgrees.add(array.getJSONObject(i).getString("noAgree"));
								}
								requestSearchInfoByUserId();
							} else {
								requestFindUser();
							}
						} catch (Exception e) {
							e.printStackTrace();
							requestFindUser();
						}

					}
				}, handler);
	}

	/**
	 * 获取用户信息
	 */
	private void requestFindUser() {
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("userId", MDWApplication.getApplication().user.getUserId());

		VolleyUtil.post(dialog, Globalparams.FIND_USER_BY_USERID, paramsMap,
				new VolleyUtil.Callback() {

					@Override
					public void onSuccess(String response) throws Exception {
						Logger.e(response);
						// The ID number and real name default to empty when either key is missing,
						// and BindBankActivity is opened either way.
						JSONObject o = new JSONObject(response);
						JSONObject obj = o.getJSONObject("data");
						String idcardNo = "";
						String realName = "";
						try {
							idcardNo = obj.getString("idcardNo");
							realName = obj.getString("realname");
						} catch (Exception e) {
						}
						Intent intent = new Intent(LoanInvestNowActivity.this,
								BindBankActivity.class);
						intent.putExtra("loan", loan);
						intent.putExtra("investMoney", investMoney);
						intent.putExtra("idcardNo", idcardNo);
						intent.putExtra("realname", realName);
						startActivity(intent);
						ProgressBarDialogUtil.hideDialog(dialog);
						isNet = false;
					}
				}, handler);
	}

	/**
	 * Passed to every VolleyUtil.post call. The only message it handles, what == 1, clears isNet.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				isNet = false;
				break;
			}

		};

	};

	/**
	 * 验证输入金额是否符合要求
	 */
	private boolean isCheckInput() {
		// Only one message is shown per check, in this order: blank input (the field also shakes 5
		// times), more than 8 characters, not a whole multiple of 100 or below 100, below the
		// loan's minimum start amount. For example, 250 fails the multiple-of-100 rule, and 300
		// fails when the minimum is 500.
		if (StringUtil.isBlank(expectEt.getText().toString().trim())) {
			TranslateAnimation anim = new TranslateAnimation(0, -10, 0, 0);
			anim.setInterpolator(new OvershootInterpolator());
			anim.setDuration(50);
			anim.setRepeatCount(5);
			anim.setRepeatMode(Animation.REVERSE);
			expectEt.startAnimation(anim);
			Toast.makeText(getApplicationContext(), "请输入金额", Toast.LENGTH_LONG)
					.show();
		} else if (expectEt.getText().toString().trim().length() > 8) {
			Tt.t("输入金额超出可输入金额范围");
		} else {
			if (investMoney % 100 != 0 || investMoney < 100) {
				Toast.makeText(getApplicationContext(), "输入金额必须为100元的倍数",
						Toast.LENGTH_LONG).show();
			} else if (investMoney < loan.getBeginamount()) {
				Tt.t("输入金额必须高于起投金额");
			} else {
				return true;
			}
		}

		return false;

	};

	/**
	 * Products with type code "TYB" are capped at 2000 per investment, and the server must also
	 * confirm the user may invest in them. Other products go straight to the remaining-amount
	 * check.
	 */
	public void requestInvest() {
		if (loan.getLoanProd().getProdTypeCode().equals("TYB")) {
			if (investMoney > 2000) {
				Tt.t("体验标一次最多只能投资2000元");
				ProgressBarDialogUtil.hideDialog(dialog);
				isNet = false;
			} else {
				requestIsInvestTYB();
			}
		} else {
			requestInvestAmount();
		}
	}

	private void requestIsInvestTYB() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("userId", MDWApplication.getApplication().user.getUserId());

		VolleyUtil.post(dialog, Globalparams.TYB, map, new VolleyUtil.Callback() {

			@Override
			public void onSuccess(String response) throws Exception {
				JSONObject obj = new JSONObject(response);
				// Any state other than "ok" or "error" leaves the chain stopped without clearing
				// isNet or hiding the dialog.
				if ("ok".equals(obj.getString("state"))) {
					requestInvestAmount();
				} else if ("error".equals(obj.getString("state"))) {
					isNet = false;
					Tt.t(obj.getString("errorDesc"));
					ProgressBarDialogUtil.hideDialog(dialog);
				}

			}

		}, handler);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s != null && StringUtil.isNotBlank(s.toString()) && !".".equals(s.toString())) {
			if (s.toString().length() > 8) {
				Tt.t("输入金额超出可输入金额范围");
			} else {
				// investMoney is parsed from the trimmed field text, while the BigDecimal below is
				// built from the raw Editable text.
				investMoney = Double.parseDouble(expectEt.getText().toString()
						.trim());
				BigDecimal investMoneyB = new BigDecimal(s.toString());
				BigDecimal instrestB = new BigDecimal(instrest);
				BigDecimal termB = new BigDecimal(termCount);
				BigDecimal monthB = new BigDecimal("12");
				BigDecimal dayB = new BigDecimal("365");
				BigDecimal hundredB = new BigDecimal("100");
				// termUnit "1" divides by 100 × 365, and any other unit divides by 100 × 12. For
				// example, 1000 at a rate of 12 for 30 with unit "1" gives 360000 / 36500 =
				// 9.86301, shown as 9.86. With another unit and a term of 3, it gives 36000 /
				// 1200, shown as 30.00.
				if (termUnit.equals("1")) {

					BigDecimal value = (investMoneyB.multiply(instrestB)
							.multiply(termB)).divide(
							(hundredB.multiply(dayB)), 5,
							BigDecimal.ROUND_DOWN);
					expectTv.setText(value.setScale(2, BigDecimal.ROUND_DOWN)
							+ "元");
				} else {

					BigDecimal value = (investMoneyB.multiply(instrestB)
							.multiply(termB)).divide(
							(hundredB.multiply(monthB)), 5,
							BigDecimal.ROUND_DOWN);
					expectTv.setText(value.setScale(2, BigDecimal.ROUND_DOWN)
							+ "元");

				}

			}

		} else {
			// Empty input, or a lone decimal point, resets both the display and investMoney to zero.
			expectTv.setText("0.00元");
			investMoney = 0.0;
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Logger.e("onDestory");
	}

	@Override
	public void initTitle() throws Exception {
		hideTitle();
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(0, 0);
	}

	/**
	 * Returns the current field text to the caller with result code 200, so the caller can fill in
	 * the same amount again.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		intent.putExtra("investMoney", expectEt.getText().toString());
		setResult(200, intent);
		super.onBackPressed();
	}

	/**
	 * Ignores layouts where either bottom is 0, and ignores the root shrinking by more than 100
	 * px. When the bottom grows by more than 100 px, it acts as a back press, which closes the
	 * screen and returns the amount.
	 */
	@Override
	public void onLayoutChange(View v, int left, int top, int right,
			int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		if (oldBottom == 0 || bottom == 0) {
			return;
		}
		if (oldBottom - bottom > 100) {
			return;
		} else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > 100) {
			onBackPressed();
		}

	}

	/**
	 * 查询开户所需信息
	 */
	private void requestSearchInfoByUserId() {
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("userId", MDWApplication.getApplication().user.getUserId());

		VolleyUtil.post(dialog, Globalparams.SEARCH_INFO_BY_USERID, paramsMap,
				new VolleyUtil.Callback() {
					@Override
					public void onSuccess(String response) throws Exception {
						JSONObject object = new JSONObject(response);
						// state=ok 开户完全 直接进入投资
						try {
							// Only state "ok" goes to ConfirmPayActivity with the first card's
							// details. Any other state, or a parse failure, starts removing the
							// bound cards.
							if ("ok".equals(object.getString("state"))) {
								// 进入确认支付界面，并传递银行卡信息
								Intent intent = new Intent(
										LoanInvestNowActivity.this,
										ConfirmPayActivity.class);
								intent.putExtra("bankName", bankName);
								intent.putExtra("cardNo", cardNo);
								intent.putExtra("imgPath", imgPath);
								intent.putExtra("noAgree", noAgree);
								intent.putExtra("cardType", cardType);
								intent.putExtra("loan", loan);
								intent.putExtra("investMoney", investMoney);
								startActivity(intent);
								isNet = false;
								ProgressBarDialogUtil.hideDialog(dialog);
								return;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						requestRemoveBank();
					}
				}, handler);
	}

	/**
	 * 当前要删除的已绑定银行卡序号
	 */
	private int remove_bank_num = 0;

	/**
	 * Removes the cards in noAgrees one request at a time, moving the index forward only after
	 * "0000". For example, with two cards it makes two removal calls and then fetches the user's
	 * details. Any other code stops the chain with an error toast.
	 */
	private void requestRemoveBank() {
		if (remove_bank_num >= noAgrees.size()) {
			requestFindUserFromRemoveBank();
		} else {
			Map<String, String> bcubMap = new HashMap<String, String>();
			bcubMap.put("userId", MDWApplication.getApplication().user.getUserId());
			bcubMap.put("noAgree", noAgrees.get(remove_bank_num));

			VolleyUtil.post(dialog, Globalparams.REMOVE_BANK, bcubMap,
					new VolleyUtil.Callback() {
						@Override
						public void onSuccess(String response) throws Exception {
							JSONObject o = new JSONObject(response);
							String code = o.getString("ret_code");
							if (code.equals("0000")) {
								// 成功
								remove_bank_num++;
								requestRemoveBank();
							} else {
								Tt.t("投资失败，请重新操作(1001)");
								isNet = false;
								ProgressBarDialogUtil.hideDialog(dialog);
							}
						}

					}, handler);
		}
	}

	/**
	 * Unlike requestFindUser, this opens BindBankActivity only when both the ID number and the
	 * real name are non-blank. Otherwise it shows an error toast and stops.
	 */
	private void requestFindUserFromRemoveBank() {
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("userId", MDWApplication.getApplication().user.getUserId());

		VolleyUtil.post(dialog, Globalparams.FIND_USER_BY_USERID, paramsMap,
				new VolleyUtil.Callback() {

					@Override
					public void onSuccess(String response) throws Exception {
						JSONObject o = new JSONObject(response);
						JSONObject obj = o.getJSONObject("data");
						String idcardNo = "";
						String realName = "";
						try {
							idcardNo = obj.getString("idcardNo");
							realName = obj.getString("realname");
						} catch (Exception e) {
						}

						if (StringUtil.isBlank(idcardNo)
								|| StringUtil.isBlank(realName)) {
							Tt.t("系统异常，请联系客服(1000)");
							ProgressBarDialogUtil.hideDialog(dialog);
							isNet = false;
						} else {
							Intent intent = new Intent(
									LoanInvestNowActivity.this,
									BindBankActivity.class);
							intent.putExtra("loan", loan);
							intent.putExtra("investMoney", investMoney);
							intent.putExtra("idcardNo", idcardNo);
							intent.putExtra("realname", realName);
							startActivity(intent);
							ProgressBarDialogUtil.hideDialog(dialog);
							isNet = false;
						}

					}
				}, handler);
	}

}
