/*
 * Confirms a transfer-product payment through a chain of server calls, each started from the
 * previous success callback: order number, investment record, base path, saved trade record, order
 * update, then a signed order handed to MobileSecurePayer, whose result reaches mHandler. Returned
 * values and the card and identity data live in instance fields that later steps read. In
 * bind-bank mode the chain starts in onCreate from intent data; otherwise the pay button first
 * refreshes that data by userId. A failed step shows a message, hides the dialog and stops the
 * chain.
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
import com.mirarel.p2papp.entity.Assign;
import com.mirarel.p2papp.entity.Loan;
import com.mirarel.p2papp.utils.GsonUtil;
import com.mirarel.p2papp.utils.Logger;
import com.mirarel.p2papp.utils.ProgressBarDialogUtil;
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
 * 
 *         确认支付金额(统一界面)
 */
public class ZhuanConfirmPayActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Filled from intent extras or from the user-info response, then read by requestSaveLoanTrade
	 * and the pay order.
	 */
	private String transferPrice, bankName, bankId, realname, peopleCardNo,
			tradeFrom;
	private String mobile, orderId;
	private String loanName;// 产品名称
	/**
	 * Sent as the trade record's product type.
	 */
	private String messageType = "BTZ";
	private String investId, basePath;
	private Assign assign;
	private Loan loan;
	// isFromBindBank用于标记是否从绑定银行卡那进来的
	public boolean isFromBindBank;
	private String imgPath;
	/**
	 * Agreement number, set only on the invest path; in bind-bank mode it stays null when it goes
	 * into the pay order.
	 */
	private String noAgree;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 得到数据传递的数据
		assign = (Assign) getIntent().getSerializableExtra("assign");
		isFromBindBank = getIntent().getBooleanExtra("isFromBindBank", false);
		// The bind-bank path starts at requestCreateOrderNumber with no user-info refresh and no
		// click; the other path waits for btn_pay.
		if (isFromBindBank) {
			setContentView(R.layout.activity_confirm_paywhite);
			assign = (Assign) getIntent().getSerializableExtra("assign");
			bankName = getIntent().getStringExtra("bankName");
			bankId = getIntent().getStringExtra("bankCardNo");
			realname = getIntent().getStringExtra("realname");
			peopleCardNo = getIntent().getStringExtra("idcardNo");
			transferPrice = getIntent().getStringExtra("transferPrice");
			mobile = MDWApplication.getApplication().user.getMobile();
			loanName = assign.getNewLoanId();
			initViewFormBindBank();
			requestCreateOrderNumber();
			// 请求后台服务器的接口，并且请求后台异步返回的值
		} else {
			setContentView(R.layout.activity_confirm_pay);
			assign = (Assign) getIntent().getSerializableExtra("assign");
			transferPrice = getIntent().getStringExtra("transferPrice");
			noAgree = getIntent().getStringExtra("noAgree");
			initViewFormInvestNow();
		}
	}

	/**
	 * 从绑定银行卡进入时初始化界面显示
	 */
	private void initViewFormBindBank() {
		((TextView) findViewById(R.id.tv_invest_money))
				.setText(transferPrice + "");
		((TextView) findViewById(R.id.tv_bank_name)).setText(bankName);
		((TextView) findViewById(R.id.tv_bank_id)).setText(bankId.replaceAll(
				"\\d+(\\d{4})", "$1"));
		// Card type "2" shows as a savings card (储蓄卡); any other value shows as a credit card
		// (信用卡).
		String cardType = getIntent().getStringExtra("cardType");
		if (cardType.equals("2")) {
			cardType = "储蓄卡";
		} else {
			cardType = "信用卡";
		}
		((TextView) findViewById(R.id.tv_bank_cardType)).setText(cardType);
	}

	/**
	 * Fills the view from the invest-path extras and only wires the pay button, so no request is
	 * made until it is clicked.
	 */
	private void initViewFormInvestNow() {
		// 得到相关的数据
		bankName = getIntent().getStringExtra("bankName");
		// Shown masked by the regex below: greedy \d+ must leave exactly four digits for the
		// group, so "6222000011112222" shows "2222", while a run of four or fewer digits stays as
		// is.
		bankId = getIntent().getStringExtra("cardNo");
		imgPath = getIntent().getStringExtra("imgPath");
		String cardType = getIntent().getStringExtra("cardType");
		((TextView) findViewById(R.id.tv_invest_money))
				.setText(transferPrice + "");
		((TextView) findViewById(R.id.tv_bank_name)).setText(bankName);
		((TextView) findViewById(R.id.tv_bank_id)).setText(bankId.replaceAll(
				"\\d+(\\d{4})", "$1"));
		if (cardType.equals("2")) {
			cardType = "储蓄卡";
		} else {
			cardType = "信用卡";
		}
		((TextView) findViewById(R.id.tv_bank_cardType)).setText(cardType);
		ImageLoader.getInstance().displayImage(
				imgPath,
				((ImageView) findViewById(R.id.iv_bank_icon)),
				MDWApplication.getApplication().getDisplayImageOptions());
		findViewById(R.id.btn_pay).setOnClickListener(this);
	}

	/**
	 * 用userId再次请求一次查看数据是否为最新的
	 */
	private void requestSearchInfoByUserId() {
		// Overwrites the bank and identity fields with server values, so the trade and pay order
		// use these rather than the displayed extras.
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap
				.put("userId", MDWApplication.getApplication().user.getUserId());
		VolleyUtil.post(dialog, Globalparams.SEARCH_INFO_BY_USERID, paramsMap,
				new VolleyUtil.Callback() {
					@Override
					public void onSuccess(String response) throws Exception {
						Logger.e(response);
						JSONObject object = new JSONObject(response);
						try {
							String state = object.getString("state");
							if ("error".equals(state)) {
								Tt.t("用户信息错误，请联系客服");
								ProgressBarDialogUtil.hideDialog(dialog);
							} else {
								JSONObject obj = object.getJSONObject("data");
								bankId = obj.getString("bankCardNo");
								bankName = obj.getString("bankName");
								tradeFrom = "Android";
								loanName = assign.getNewLoanId();
								Logger.e(loanName);
								JSONObject userMap = obj
										.getJSONObject("user");
								realname = userMap.getString("realname");
								mobile = userMap.getString("mobile");
								peopleCardNo = userMap.getString("idcardNo");
								// 请求订单号
								requestCreateOrderNumber();
							}
						} catch (Exception e) {
							e.printStackTrace();
							Tt.t("用户信息错误，请联系客服");
							ProgressBarDialogUtil.hideDialog(dialog);
						}
					}
				});
	}

	/**
	 * 获得订单流水号
	 */
	private void requestCreateOrderNumber() {
		// The returned "data" becomes orderId, used as the trade's orderId, the update request's
		// key and the pay order's no_order.
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap
				.put("userId", MDWApplication.getApplication().user.getUserId());
		VolleyUtil.post(dialog, Globalparams.GET_DINGD, paramsMap,
				new VolleyUtil.Callback() {
					@Override
					public void onSuccess(String response) throws Exception {
						Logger.e(response);
						JSONObject obj = new JSONObject(response);
						String state = obj.getString("state");
						if ("ok".equals(state)) {
							orderId = obj.getString("data");
							requestInserLoanInvestor();
						} else {
							Tt.t("服务器异常，请稍后再试11");
							ProgressBarDialogUtil.hideDialog(dialog);
						}
					}
				});
	}

	/**
	 * 请求存在先关的产品购买的信息
	 */
	private void requestInserLoanInvestor() {
		// Records the investment of transferPrice in the product; the returned "data" becomes
		// investId for the trade record.
		Map<String, String> paramsMap = new HashMap<String, String>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("loanId", assign.getNewLoanId()); // 设置产品id
		map.put("userId", MDWApplication.getApplication().user.getUserId()); // 用户id
		map.put("amountOfInvestment", transferPrice + ""); // 投资金额
		paramsMap.put("reqDataL018", GsonUtil.GsonString(map));
		VolleyUtil.post(dialog, Globalparams.INSERT_LOAN_INVEST, paramsMap,
				new VolleyUtil.Callback() {
					@Override
					public void onSuccess(String response) throws Exception {
						JSONObject obj = new JSONObject(response);
						if ("ok".equals(obj.getString("state"))) {
							investId = obj.getString("data");
							requestForBasePath();
						} else {
							Tt.t("服务器异常，请稍后再试");
							ProgressBarDialogUtil.hideDialog(dialog);
						}
					}
				});
	}

	/**
	 * 请求后台的Url地址路径
	 */
	private void requestForBasePath() {
		// Only "path" is read, with no state check; basePath is sent next to the trade JSON as its
		// own parameter.
		VolleyUtil.post(dialog, Globalparams.REQUEST_BASE_PATH, null,
				new VolleyUtil.Callback() {
					@Override
					public void onSuccess(final String response)
							throws Exception {
						JSONObject obj = new JSONObject(response);
						basePath = obj.getString("path");
						requestSaveLoanTrade();
					}
				});
	}

	/**
	 * 访问后台接口，存储loan_trade本地表数据
	 */
	private void requestSaveLoanTrade() {
		Map<String, String> paramsMap = new HashMap<String, String>();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("orderId", orderId);
		map.put("loanName", assign.getLoanName()); // 产品名
		map.put("loanId", assign.getNewLoanId()); // 产品id
		map.put("userId", MDWApplication.getApplication().user.getUserId()); // userId
		map.put("messageType", messageType); // 产品类型
		map.put("registerTime",
				MDWApplication.getApplication().user.getRegisterTime()); // 注册时间
		// Truncates to two decimals, e.g. "100.456" becomes 100.45 and "100" becomes 100.00; a
		// non-numeric string throws NumberFormatException.
		map.put("tradeAmount",
				new BigDecimal(transferPrice).setScale(2, BigDecimal.ROUND_DOWN)); // 交易金额
		map.put("bankCardNo", bankId);// trade相关银行卡信息
		map.put("bankName", bankName);
		map.put("tradeFrom", "Android");
		map.put("realName", realname);
		map.put("payType", "0");
		// Re-read from the intent; the bind-bank extras never carry it, so that path omits the
		// key.
		if (!isFromBindBank) {
			map.put("noAgree", getIntent().getStringExtra("noAgree"));
		}
		map.put("idCardNo", peopleCardNo);
		// 补充的数据
		map.put("investId", investId);
		map.put("payUse", "ZQ");
		paramsMap.put("reqDataL014", GsonUtil.GsonString(map)); // 转换josn写法
		paramsMap.put("basePath", basePath);
		VolleyUtil.post(dialog, Globalparams.SAVE_LOAN_TRADE, paramsMap,
				new VolleyUtil.Callback() {
					@Override
					public void onSuccess(String response) throws Exception {
						JSONObject obj = new JSONObject(response);
						String state = obj.getString("state");
						if ("ok".equals(state)) {
							startRequestGeng();
						} else {
							Tt.t("交易记录参数为空,交易记录生成失败");
							ProgressBarDialogUtil.hideDialog(dialog);
						}
					}
				});
	}

	/**
	 * 请求更新订单信息，成功后发起连连支付
	 */
	private void startRequestGeng() {
		// The handler hides this dialog once the pay result comes back.
		dialog.show();
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("orderId", orderId);
		paramsMap.put("newLoanId", assign.getNewLoanId());
		VolleyUtil.post(dialog, Globalparams.GET_GENGX, paramsMap,
				new VolleyUtil.Callback() {
					@Override
					public void onSuccess(String response) throws Exception {
						JSONObject obj = new JSONObject(response);
						String state = obj.getString("state");
						if ("ok".equals(state)) {
							requestLianLianPay();
						} else {
							Tt.t("服务器异常，请稍后再试");
							ProgressBarDialogUtil.hideDialog(dialog);
						}
					}
				});
	}

	/**
	 * 连连支付相关
	 */
	private void requestLianLianPay() {
		// The handler's only case handles what == 1, the same code passed to pay here.
		String content4Pay = BaseHelper
				.toJSONString(constructPreCardPayOrder()); // 创建订单
		MobileSecurePayer msp = new MobileSecurePayer();
		msp.pay(content4Pay, mHandler, 1, this, false);
	}

	/**
	 * 创建订单生成类
	 * 
	 * @return 订单实体类
	 */
	private PayOrder constructPreCardPayOrder() {
		// dt_order is the current local time as fourteen digits, pattern yyyyMMddHHmmss.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss",
				Locale.getDefault());
		Date date = new Date(System.currentTimeMillis());
		String curTime = simpleDateFormat.format(date);
		PayOrder order = new PayOrder();
		order.setSign_type("MD5");
		order.setBusi_partner("101001");
		order.setNo_order(orderId);
		order.setDt_order(curTime);
		order.setName_goods(assign.getLoanName());
		// Charged amount comes from the Assign object, not from the transferPrice extra used for
		// the trade record.
		order.setMoney_order(assign.getTransferPrice());
		order.setNotify_url(Globalparams.NOTIFY_URL);
		order.setRisk_item(constructRiskItem());
		order.setUser_id(MDWApplication.getApplication().user.getUserId());
		order.setId_type("0");
		order.setId_no(peopleCardNo);
		order.setAcct_name(realname);
		order.setValid_order("100");
		order.setCard_no(bankId);
		order.setNo_agree(noAgree); // noAgree表示协议号
		order.setOid_partner("YOUR_OID_PARTNER"); // 商家的id

		// Signing runs after all other fields are set, over their sorted form; setSign comes last
		// so the signature is not part of its own input.
		String content = BaseHelper.sortParam(order);
		String sign = Md5Algorithm.getInstance().sign(content,
				"YOUR_MD5_KEY");
		System.out.println("待签名串:" + sign);
		order.setSign(sign);
		return order;
	}

	/**
	 * Builds the risk JSON from the mobile, identity and registration fields; a JSONException
	 * leaves the keys put so far.
	 */
	private String constructRiskItem() {
		JSONObject mRiskItem = new JSONObject();
		try {
			mRiskItem.put("user_info_bind_phone", mobile);
			String regStr = MDWApplication.getApplication().user
					.getRegisterTime();
			mRiskItem.put("user_info_dt_register", getCurrentDateTimeStr(regStr));
			mRiskItem.put("frms_ware_category", "2009");
			mRiskItem.put("user_info_mercht_userno",
					MDWApplication.getApplication().user.getUserId());
			mRiskItem.put("user_info_full_name", realname);
			mRiskItem.put("user_info_id_no", peopleCardNo);
			mRiskItem.put("user_info_identify_type", "1");
			mRiskItem.put("user_info_identify_state", "1");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mRiskItem.toString();
	}

	/**
	 * Reformats "yyyy-MM-dd HH:mm:ss" to "yyyyMMddHHmmss" by parsing and printing, e.g. "12:05:09"
	 * in the time part becomes "120509"; a parse failure returns the empty string.
	 */
	public String getCurrentDateTimeStr(String dateStr) {
		SimpleDateFormat dataFormat1 = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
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
	 * Built in a field initializer, so the Handler binds to the looper of the thread that
	 * constructs the activity.
	 */
	private Handler createHandler() {
		return new Handler() {
			public void handleMessage(Message msg) {
				String strRet = (String) msg.obj;
				// The dialog is hidden for every result before its code is examined.
				ProgressBarDialogUtil.hideDialog(dialog);
				switch (msg.what) {
				case 1: {
					JSONObject objContent = BaseHelper.string2JSON(strRet);
					String retCode = objContent.optString("ret_code");
					String retMsg = objContent.optString("ret_msg");
					// "0000" with result_pay SUCCESS counts as paid; "0000" with any other
					// result_pay shows the failure toast with message and code.
					if ("0000".equals(retCode)) {
						String resulPay = objContent.optString("result_pay");
						if ("SUCCESS".equalsIgnoreCase(resulPay)) {
							// 支付成功
							Toast.makeText(getApplicationContext(), "支付成功", Toast.LENGTH_LONG)
									.show();
							Intent intent = new Intent();
							intent.setClass(getApplicationContext(),
									MainActivity.class);
							// MainActivity receives fromAssignment=true; this screen is not
							// finished here.
							intent.putExtra("fromAssignment", true);
							startActivity(intent);
						} else {
							Toast.makeText(getApplicationContext(),
									"交易失败," + retMsg + "交易状态码:" + retCode, Toast.LENGTH_LONG)
									.show();
						}
					} else if ("2008".equals(retCode)) {
						String resulPay = objContent.optString("result_pay");
						if ("PROCESSING".equalsIgnoreCase(resulPay)) {
							BaseHelper.showDialog(ZhuanConfirmPayActivity.this,
									"提示", objContent.optString("ret_msg")
											+ "交易状态码：" + retCode,
									android.R.drawable.ic_dialog_alert);
						}
					} else {
						BaseHelper.showDialog(ZhuanConfirmPayActivity.this,
								"提示", retMsg + "，交易状态码:" + retCode,
								android.R.drawable.ic_dialog_alert);
					}
				}
				}
				super.handleMessage(msg);
			};
		};
	}

	/**
	 * Field initializers run at construction, so mHandler exists before onCreate, although it is
	 * declared below the methods.
	 */
	private Handler mHandler = createHandler();

	@Override
	protected void onRestart() {
		super.onRestart();
		// In bind-bank mode, coming back to this stopped screen closes it instead of showing the
		// order again.
		if (isFromBindBank) {
			finish();
		}
	}

	/**
	 * 点击事件的操作方法
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_pay:
			// The invest path starts the chain here, with the user-info refresh first.
			requestSearchInfoByUserId();
			break;
		}
	}

	@Override
	public void initTitle() throws Exception {
		setTitleName("确认支付");
	}

}
