/*
 * Takes a loan investment amount and card details and drives the payment through a fixed chain of
 * server calls that ends in the payment SDK. The "isFromBindBank" extra picks the mode. Bind-bank
 * mode reads identity and card data from the intent and starts the chain at once. Invest-now mode
 * shows the card and waits for the pay button. The chain runs: remaining-amount check, then a
 * user-info lookup in invest-now mode only, then order number, invest record, base path, trade
 * record, and finally the signed order sent to the SDK. Each step fills fields that the next step
 * reads, and most failures toast and return to the loan detail screen. The SDK's result arrives in
 * mHandler, which on success looks up saved card info before opening a success screen.
 */
package com.mirarel.p2papp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ui.activity.LoanDetailActivity;
import com.mirarel.p2papp.entity.Loan;
import com.mirarel.p2papp.utils.AppManager;
import com.mirarel.p2papp.utils.GsonUtil;
import com.mirarel.p2papp.utils.Logger;
import com.mirarel.p2papp.utils.ProgressBarDialogUtil;
import com.mirarel.p2papp.utils.StringUtil;
import com.mirarel.p2papp.utils.Tt;
import com.mirarel.p2papp.utils.VolleyUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yintong.pay.utils.BaseHelper;
import com.yintong.pay.utils.Md5Algorithm;
import com.yintong.pay.utils.MobileSecurePayer;
import com.yintong.pay.utils.PayOrder;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 付款确认界面
 * 
 */
public class ConfirmPayActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Read from the intent in both modes; its loan id and title go into nearly every request, so
	 * it must be non-null before the chain starts.
	 */
	private Loan loan;
	private String bankName;
	/**
	 * Holds the full card number; only the on-screen text is masked, while the trade record, the
	 * order and the card lookup all receive it whole.
	 */
	private String bankId;

	/**
	 * Defaults to 0 when the extra is missing; later sent as a double, so 1000 becomes "1000.0"
	 * wherever it is concatenated into a string.
	 */
	private double investMoney;

	private String messageType = "BTZ";

	// 用于网络数据解析
	private String loanName;
	/**
	 * realName, mobile and peopleCardNo come from the intent in bind-bank mode and from
	 * requestSearchInfoByUserId in invest-now mode; the order and risk item read them either way.
	 */
	private String realName;
	private String mobile;
	private String peopleCardNo;
	private String imgPath; // 银行卡头像
	private String basePath;
	/**
	 * Set by requestCreateOrderNumber and reused as both the trade record's orderId and the SDK
	 * order's no_order, which ties the two together.
	 */
	private String orderId;
	/**
	 * Only assigned in invest-now mode, so in bind-bank mode it stays null when handed to the
	 * order.
	 */
	private String noAgree;

	// 获取投资的标id
	private String investId;

	// 判断是否绑卡，如果绑卡是true 购买投资是false
	public boolean isFromBindBank;

	// 处理支付SDK返回的结果
	private Handler mHandler = createHandler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The mode decides both the layout and which intent keys are read; the two modes use
		// different keys for the card number ("bankCardNo" here, "cardNo" in invest-now).
		isFromBindBank = getIntent().getBooleanExtra("isFromBindBank", false);
		if (isFromBindBank) {
			setContentView(R.layout.activity_confirm_paywhite);

			loan = (Loan) getIntent().getSerializableExtra("loan");
			bankName = getIntent().getStringExtra("bankName");
			bankId = getIntent().getStringExtra("bankCardNo");
			realName = getIntent().getStringExtra("realname");
			peopleCardNo = getIntent().getStringExtra("idcardNo");
			// In this mode the mobile comes from the logged-in user, not from the server lookup
			// used in invest-now mode.
			mobile = MDWApplication.getApplication().user.getMobile();
			investMoney = getIntent().getDoubleExtra("investMoney", 0);
			loanName = loan.getTitleForPhone();
			// Views are filled before the chain starts, because in this mode no button press is
			// needed to begin paying.
			initViewFormBindBank();
			// 判断投资金额是准确
			requestCheckPayable();
		} else {
			setContentView(R.layout.activity_confirm_pay);

			loan = (Loan) getIntent().getSerializableExtra("loan");
			investMoney = getIntent().getDoubleExtra("investMoney", 0);
			noAgree = getIntent().getStringExtra("noAgree");

			// No request is made here; the chain starts only from onClick on the pay button.
			initViewFormInvestNow();
		}

	}

	private void initViewFormBindBank() {
		((TextView) findViewById(R.id.tv_invest_money)).setText(StringUtil
				.showDouble(investMoney));
		((TextView) findViewById(R.id.tv_bank_name)).setText(bankName);
		((TextView) findViewById(R.id.tv_bank_id)).setText(bankId.replaceAll(
				"\\d+(\\d{4})", "$1"));
		// Requires the "cardType" extra to be present; "2" shows the savings-card label and any
		// other value the credit-card label.
		String cardTypeName = getIntent().getStringExtra("cardType").equals(
				"2") ? "储蓄卡" : "信用卡";
		((TextView) findViewById(R.id.tv_bank_cardType)).setText(cardTypeName);
	}

	private void initViewFormInvestNow() {
		bankName = getIntent().getStringExtra("bankName");
		bankId = getIntent().getStringExtra("cardNo");
		imgPath = getIntent().getStringExtra("imgPath");
		String cardType = getIntent().getStringExtra("cardType");
		((TextView) findViewById(R.id.tv_invest_money)).setText(StringUtil
				.showDouble(investMoney));
		((TextView) findViewById(R.id.tv_bank_name)).setText(bankName);
		((TextView) findViewById(R.id.tv_bank_id)).setText(bankId.replaceAll(
				"\\d+(\\d{4})", "$1"));
		if (cardType.equals("2")) {
			cardType = "储蓄卡";
		} else {
			cardType = "信用卡";
		}
		((TextView) findViewById(R.id.tv_bank_cardType)).setText(cardType);

		// The bank icon is loaded asynchronously from the URL passed in the intent.
		ImageLoader.getInstance().displayImage(imgPath,
				(ImageView) findViewById(R.id.iv_bank_icon),
				MDWApplication.getApplication().getDisplayImageOptions());
		// Only this mode registers the pay button, so the bind-bank layout never reaches onClick.
		findViewById(R.id.btn_pay).setOnClickListener(this);
		MyBankCardActivity.setImgBank(findViewById(R.id.tv_bank_bg), bankName);
	}

	/**
	 * 确定支付，判断投资金额不能大于可投金额
	 */
	private void requestCheckPayable() {
		// The dialog stays up across the whole chain; each failure branch below hides it through
		// ProgressBarDialogUtil.
		dialog.show();
		Map<String, String> map = new HashMap<String, String>();
		map.put("loanId", loan.getLoanid());
		VolleyUtil.post(dialog, Globalparams.CHECK_PAYABLE, map, new VolleyUtil.Callback() {

			@Override
			public void onSuccess(String response) throws Exception {
				JSONObject obj = new JSONObject(response);
				if ("ok".equals(obj.getString("state"))) {
					// Both sides are truncated to two decimals before comparing, e.g. a remaining
					// "500.009" and an investment of 500.004 both become 500.00, so the check
					// passes since equal is allowed.
					BigDecimal remain = new BigDecimal(obj.getString("data"))
							.setScale(2, BigDecimal.ROUND_DOWN);// 剩余可投
					// 投资金额
					BigDecimal payMoneyF = new BigDecimal(investMoney)
							.setScale(2, BigDecimal.ROUND_DOWN);

					if (payMoneyF.doubleValue() > remain.doubleValue()) {
						// 投资金额高于可投金额，请重新输入
						Toast.makeText(getApplicationContext(),
								"投资金额高于可投金额，请重新输入", Toast.LENGTH_LONG)
								.show();
						// An amount above the remainder ends the chain here and returns to the
						// loan detail screen.
						intent2Activity(LoanDetailActivity.class);

					} else  {
						// Bind-bank mode already has identity and card data from the intent, so it
						// skips the user-info lookup.
						if (isFromBindBank) {
							requestCreateOrderNumber();
						} else {
							requestSearchInfoByUserId();
						}
					}
				} else {
					// 服务器错误
					Tt.t("服务器错误，请稍候重试");
					intent2Activity(LoanDetailActivity.class);
				}
			}
		});

	}

	/**
	 * 根据用户的id查询用户信息
	 */
	private void requestSearchInfoByUserId() {
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("userId", MDWApplication.getApplication().user.getUserId());

		VolleyUtil.post(dialog, Globalparams.SEARCH_INFO_BY_USERID, paramsMap,
				new VolleyUtil.Callback() {

					@Override
					public void onSuccess(String response) throws Exception {
						Logger.e(response);
						JSONObject object = new JSONObject(response);
						// Any missing key in "data" or "user" throws into the catch, which is
						// handled the same way as an "error" state.
						try {
							if ("error".equals(object.getString("state"))) {
								Tt.t("用户信息错误，请联系客服");
								ProgressBarDialogUtil.hideDialog(dialog);
								intent2Activity(LoanDetailActivity.class);
							} else {
								JSONObject obj = object.getJSONObject("data");
								// Overwrites the card number and bank name read from the intent,
								// so the server's copy is what the trade record and order use,
								// even though the screen shows the intent's values.
								bankId = obj.getString("bankCardNo");
								bankName = obj.getString("bankName");

								loanName = loan.getTitleForPhone();
								// 获取身份信息
								JSONObject userMap = obj.getJSONObject("user");
								realName = userMap.getString("realname");
								mobile = userMap.getString("mobile");
								peopleCardNo = userMap.getString("idcardNo");

								// Called only after every identity field is set, because the later
								// steps read them.
								requestCreateOrderNumber();
							}
						} catch (Exception e) {
							e.printStackTrace();
							Tt.t("用户信息错误，请联系客服");
							ProgressBarDialogUtil.hideDialog(dialog);
							intent2Activity(LoanDetailActivity.class);
						}
					}
				});
	}

	/**
	 * 获取订单号
	 */
	private void requestCreateOrderNumber() {
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("userId", MDWApplication.getApplication().user.getUserId());
		VolleyUtil.post(dialog, Globalparams.CREATE_ORDER_NUMBER, paramsMap,
				new VolleyUtil.Callback() {

					@Override
					public void onSuccess(String response) throws Exception {
						JSONObject obj = new JSONObject(response);
						if ("ok".equals(obj.getString("state"))) {
							orderId = obj.getString("data");
							requestInserLoanInvestor();
						} else {
							// 服务器异常
							Tt.t("服务器异常，请稍后再试");
							ProgressBarDialogUtil.hideDialog(dialog);
							intent2Activity(LoanDetailActivity.class);
						}
					}
				});
	}

	/**
	 * 生成投资记录
	 */
	private void requestInserLoanInvestor() {
		// The invest record goes as one JSON string under a single form key rather than as
		// separate form fields.
		Map<String, String> paramsMap = new HashMap<String, String>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("loanId", loan.getLoanid());
		map.put("userId", MDWApplication.getApplication().user.getUserId());
		map.put("amountOfInvestment", investMoney + "");
		paramsMap.put("reqDataL018", GsonUtil.GsonString(map));

		VolleyUtil.post(dialog, Globalparams.INSERT_LOAN_INVEST, paramsMap,
				new VolleyUtil.Callback() {

					@Override
					public void onSuccess(String response) throws Exception {
						JSONObject obj = new JSONObject(response);
						if ("ok".equals(obj.getString("state"))) {
							// The returned invest id is carried into the trade record.
							investId = obj.getString("data");
							requestForBasePath();
						} else {
							Tt.t("服务器异常，请稍后再试");
							ProgressBarDialogUtil.hideDialog(dialog);
							intent2Activity(LoanDetailActivity.class);
						}
					}
				});

	}

	/**
	 * 测试切换地址
	 */
	private void requestForBasePath() {
		// Makes no network call: it picks basePath by exact string match against
		// Globalparams.BASE_PATH, and any other value selects the second address.
		if (Globalparams.BASE_PATH.equals("http://www.test.example:12000")) {
			basePath = "http://test.example:12000";
		} else {
			basePath = "https://www.prod.example:443";
		}
		requestSaveLoanTrade();
	}

	/**
	 * 生成交易记录
	 */
	private void requestSaveLoanTrade() {
		Map<String, String> paramsMap = new HashMap<String, String>();
		// Object values let tradeAmount be written as a JSON number, unlike the string amount in
		// the invest record.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("orderId", orderId);
		map.put("loanName", loan.getTitleForPhone());
		map.put("loanId", loan.getLoanid());
		map.put("userId", MDWApplication.getApplication().user.getUserId());
		map.put("messageType", messageType);
		map.put("registerTime", MDWApplication.getApplication().user
				.getRegisterTime());
		map.put("tradeAmount", investMoney);
		map.put("bankCardNo", bankId);
		map.put("bankName", bankName);
		map.put("tradeFrom", "Android");
		map.put("realName", realName);
		map.put("payType", "0");
		// noAgree is read again from the intent and sent only in invest-now mode.
		if (!isFromBindBank) {
			map.put("noAgree", getIntent().getStringExtra("noAgree"));
		}
		map.put("idCardNo", peopleCardNo);
		map.put("investId", investId);
		map.put("payUse", "PAY");
		paramsMap.put("reqDataL014", GsonUtil.GsonString(map));
		// basePath is sent as its own form field next to the JSON payload.
		paramsMap.put("basePath", basePath);
		VolleyUtil.post(dialog, Globalparams.SAVE_LOAN_TRADE, paramsMap,
				new VolleyUtil.Callback() {

					@Override
					public void onSuccess(String response) throws Exception {
						JSONObject obj = new JSONObject(response);
						if ("ok".equals(obj.getString("state"))) {
							// The SDK is invoked only after the server has stored the trade
							// record.
							requestLianLianPay();
						} else {
							intent2Activity(LoanDetailActivity.class);
							Tt.t("交易记录参数为空,交易记录生成失败");
							ProgressBarDialogUtil.hideDialog(dialog);
						}
					}
				});
	}

	/**
	 * 生成签名后的订单，调用支付SDK进行交易
	 */
	private void requestLianLianPay() {

		// 生成订单信息并转换成json字符串
		String content4Pay = BaseHelper.toJSONString(constructPreCardPayOrder());

		// 触发接口调用
		MobileSecurePayer msp = new MobileSecurePayer();

		// The result comes back through mHandler, whose only handled message code is 1, the same
		// value passed here.
		msp.pay(content4Pay, mHandler, 1, this, false);
	}

	/**
	 * 构造支付订单并签名
	 */
	private PayOrder constructPreCardPayOrder() {
		// 获取当前系统时间，14位格式，如20121221202016
		SimpleDateFormat dataFormat = new SimpleDateFormat("yyyyMMddHHmmss",
				Locale.getDefault());
		Date date = new Date(System.currentTimeMillis());
		String timeString = dataFormat.format(date);

		// Every field must be set before sortParam, because the signature covers the string built
		// from them; any field changed after signing would not match the sign.
		PayOrder order = new PayOrder();
		order.setSign_type("MD5");
		order.setBusi_partner("101001");
		// 设置商户订单号，商户按自己的规则生成
		order.setNo_order(orderId);
		// 商户网站交易日期（长度限制：14个字符）
		order.setDt_order(timeString);
		// 设置商品名称，必填
		order.setName_goods(loan.getTitleForPhone());
		// 设置交易金额(单位为：元) ，必填
		order.setMoney_order(investMoney + "");
		// 设置支付服务器主动通知商户网站地址,必填
		order.setNotify_url(Globalparams.NOTIFY_URL);
		// 风控参数
		order.setRisk_item(constructRiskItem());
		order.setUser_id(MDWApplication.getApplication().user.getUserId());
		// 证件类型
		order.setId_type("0");
		// 证件号
		order.setId_no(peopleCardNo);
		// 姓名，与证件号为同一实名认证信息
		order.setAcct_name(realName);
		order.setValid_order("100");
		order.setCard_no(bankId);
		// 签约协议号
		order.setNo_agree(noAgree);
		// 商户号
		order.setOid_partner("YOUR_PARTNER_ID");

		// 创建待签名的规则串，并用商户密钥加签
		String content = BaseHelper.sortParam(order);
		String sign = Md5Algorithm.getInstance().sign(content,
				"YOUR_MD5_KEY");

		System.out.println("待签名串:" + sign);
		// The sign is attached last so that it is not part of the string it signs.
		order.setSign(sign);

		return order;

	}

	/**
	 * 构造风控参数
	 */
	private String constructRiskItem() {
		// 创建商品明细信息公共请求类对象
		JSONObject mRiskItem = new JSONObject();

		String regStr;

		// A JSONException is only printed, so a partly filled risk object can still be returned.
		try {
			// 用户绑定手机号
			mRiskItem.put("user_info_bind_phone", mobile);
			// 用户注册时间
			regStr = MDWApplication.getApplication().user.getRegisterTime();
			// If the registration time fails to parse, this field is sent as an empty string.
			mRiskItem.put("user_info_dt_register",
					getCurrentDateTimeStr(regStr));
			// 虚拟商品销售类目
			mRiskItem.put("frms_ware_category", "2009");
			// 用户在商户系统中的唯一标识ID
			mRiskItem.put("user_info_mercht_userno", MDWApplication.getApplication().user
					.getUserId());
			// 用户真实姓名
			mRiskItem.put("user_info_full_name", realName);
			// 用户身份证号
			mRiskItem.put("user_info_id_no", peopleCardNo);
			// 用户的证件类型
			mRiskItem.put("user_info_identify_type", "1");
			// 用户认证标识
			mRiskItem.put("user_info_identify_state", "1");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return mRiskItem.toString();
	}

	// 通过传过来的时间，转换成想要的时间格式
	public String getCurrentDateTimeStr(String dateStr) {

		// Reformats "yyyy-MM-dd HH:mm:ss" into the 14-digit "yyyyMMddHHmmss" form the order uses;
		// on a parse error it returns "".
		SimpleDateFormat dataFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String lastDate = "";
		try {
			Date date = dataFormat1.parse(dateStr);

			SimpleDateFormat dataFormat2 = new SimpleDateFormat("yyyyMMddHHmmss");
			lastDate = dataFormat2.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return lastDate;
	}

	/**
	 * 处理支付交易结果
	 */
	private Handler createHandler() {
		// Created in a field initializer, so the handler binds to the looper of the thread that
		// constructs the activity.
		return new Handler() {
			@Override
			public void handleMessage(Message msg) {
				String strRet = (String) msg.obj;
				switch (msg.what) {

				case 1: {
					// 交易结果通知
					JSONObject objContent = BaseHelper.string2JSON(strRet);
					// optString yields "" for missing keys, so a reply without ret_code falls
					// through to the final else branch.
					String retCode = objContent.optString("ret_code");
					String retMsg = objContent.optString("ret_msg");
					// Only this code with result_pay SUCCESS proceeds to the card lookup; any
					// other result_pay under it is shown as a failure, and the activity is closed
					// only in bind-bank mode.
					if ("0000".equals(retCode)) {
						String resulPay = objContent.optString("result_pay");
						if ("SUCCESS".equalsIgnoreCase(resulPay)) {
							requestIsSaveBankInfo();
							
						} else {
							// 交易失败或处理中
							ProgressBarDialogUtil.hideDialog(dialog);
							Tt.t("交易失败," + retMsg
									+ "交易状态码:" + retCode);
							if(isFromBindBank) {
								finish();
							}
						}
					} else if ("2008".equals(retCode)) {
						ProgressBarDialogUtil.hideDialog(dialog);
						String resulPay = objContent.optString("result_pay");
						if ("PROCESSING".equalsIgnoreCase(resulPay)) {
							BaseHelper.showDialog(ConfirmPayActivity.this,
									"提示",
									objContent.optString("ret_msg")
											+ "交易状态码：" + retCode,
									android.R.drawable.ic_dialog_alert);
						}

					} else {
						// 其他错误
						ProgressBarDialogUtil.hideDialog(dialog);
						BaseHelper.showDialog(ConfirmPayActivity.this, "提示",
								retMsg + "，交易状态码:" + retCode,
								android.R.drawable.ic_dialog_alert);
					}
				}
					break;

				default:
					break;
				}
				super.handleMessage(msg);
			}
		};
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// In bind-bank mode the activity closes whenever it is restarted after being stopped, so
		// returning to it from another screen does not show it again.
		if (isFromBindBank == true) {
			finish();
		}
	}

	@Override
	public void initTitle() throws Exception {
		setTitleName("确认支付");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_pay:
			// Each click reruns the whole chain from the remaining-amount check.
			requestCheckPayable();
			break;
		}
	}


	/**
	 * 查询已保存的银行卡信息
	 */
	public void requestIsSaveBankInfo() {
		// Runs only after a successful payment. An "ok" state opens PaySuccessActivity, and any
		// other state opens PaySuccessOneActivity with the bank name and card number. Either way
		// this activity and BindBankActivity are then closed.
		Map<String, String> map = new HashMap<String, String>();
		map.put("userId", MDWApplication.getApplication().user.getUserId());
		map.put("bankCard", bankId);
		VolleyUtil.postNew(dialog, Globalparams.QUERY_BANK_INFO, map, new VolleyUtil.Callback() {
			@Override
			public void onSuccess(String response) throws Exception {
				ProgressBarDialogUtil.hideDialog(dialog);
				JSONObject data = new JSONObject(response);
				String state = data.getString("state");
				
				if ("ok".equals(state)) {
					Intent intent = new Intent();
					intent.setClass(getApplicationContext(), PaySuccessActivity.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent();
					intent.setClass(getApplicationContext(), PaySuccessOneActivity.class);
					intent.putExtra("bankName", bankName);
					intent.putExtra("bankId", bankId);
					startActivity(intent);
				}
				
				// 返回初始布局
				AppManager appManager = AppManager.getAppManager();
				appManager.finishActivity(ConfirmPayActivity.class);
				appManager.finishActivity(BindBankActivity.class);
			}
			
			// 无需处理error
			@Override
			public void onFail() {
				// A failed lookup still leads to the plain success screen, since the payment
				// itself has already succeeded.
				Intent intent = new Intent();
				intent.setClass(getApplicationContext(), PaySuccessActivity.class);
				startActivity(intent);
				
				AppManager appManager = AppManager.getAppManager();
				appManager.finishActivity(ConfirmPayActivity.class);
				appManager.finishActivity(BindBankActivity.class);
			}
		});
	}
}
