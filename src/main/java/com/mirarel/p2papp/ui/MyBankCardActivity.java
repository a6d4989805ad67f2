/*
 * Displays the bank card passed in the bank extra and loads two server replies about it. One gives
 * the per-transaction and daily limits for its bank; the other gives the stored account details:
 * name, province, city and branch. Those details are kept in fields and gated by isLoadBankInfo,
 * and the complete-info row opens BankCompleteActivity prefilled with them. A successful return
 * with request code 200 overwrites the address fields and marks the card as filled in. The change
 * icon first asks the server whether rebinding is allowed before opening ChangeBankActivity, and
 * setImgBank styles the card from its bank name.
 */
package com.mirarel.p2papp.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.entity.Bank;
import com.mirarel.p2papp.entity.BankLimit;
import com.mirarel.p2papp.utils.GsonUtil;
import com.mirarel.p2papp.utils.ProgressBarDialogUtil;
import com.mirarel.p2papp.utils.Tt;
import com.mirarel.p2papp.utils.VolleyUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyBankCardActivity extends BaseActivity implements View.OnClickListener{
	
	private TextView tv_my_bank_complete,
					 tv_my_bank_state;
	/**
	 * Read from the bank extra in onCreate. initView and all three requests dereference it, so the
	 * extra must be present.
	 */
	private Bank bank;
	private ImageView bank_bg;
	//银行信息相关
	private String nameStr,proStr,cityStr,branchBankStr;
	
	/**
	 * 是否加载过银行信息，如果加载过则点击事件才有效
	 */
	private boolean isLoadBankInfo = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mybankcard);
		// Must run before initView and the requests, all of which read bank.
		bank = (Bank) getIntent().getSerializableExtra("bank");
		initView();
		requestBankLimit();
		findViewById(R.id.iv_change_bank).setOnClickListener(this);
		//查询银行信息
		requestBankInfo();
	}
	
	/**
	 * 查询银行卡限额
	 */
	private void requestBankLimit() {
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("payChnl", "10");
		// No progress dialog is passed for this request.
		VolleyUtil.post(null, Globalparams.QUOTA,
				paramsMap, new VolleyUtil.Callback() {

					@Override
					public void onSuccess(String response) throws Exception {
						JSONObject result = new JSONObject(response);
						// Success is recognised only by an exact match on the ret_msg text; any
						// other text shows the server-error prompt.
						if ("交易成功".equals(result.getString("ret_msg"))) {
							List<BankLimit> bankLimits = GsonUtil.GsonToList(result.getJSONArray("support_banklist").toString(), BankLimit.class);
							// Each supported bank whose name equals the card's bank name writes
							// its limits. If none match, the two limit views keep their layout
							// text; if several match, the last one wins.
							for (BankLimit limit : bankLimits) {
								if (bank.getBankName().equals(limit.getBank_name())) {
									((TextView)findViewById(R.id.tv_banklimit_one)).setText(limit.getSingle_amt()+"元");
									((TextView)findViewById(R.id.tv_banklimit_day)).setText(limit.getDay_amt()+"元");
								}
							}
						}else{
							Tt.t("服务器错误，请稍候重试");
						}
					}
		});
	}

	private void initView() {
		tv_my_bank_state = (TextView) findViewById(R.id.tv_my_bank_state);
		findViewById(R.id.tv_my_bank_complete).setOnClickListener(this);
		ImageLoader.getInstance().displayImage(bank.getImgPath(), 
				(ImageView)findViewById(R.id.iv_bank_icon), 
				MDWApplication.getApplication().getDisplayImageOptions());
		((TextView)findViewById(R.id.tv_bank_name)).setText(bank.getBankName());
		// Only the code "2" maps to 储蓄卡; every other value is shown as 信用卡.
		String cardType = bank.getCardType().equals("2") ? "储蓄卡" : "信用卡";
		((TextView)findViewById(R.id.tv_bank_cardType)).setText(cardType);
		((TextView)findViewById(R.id.tv_bank_id)).setText(bank.getCardNo());
		// Styles the card background by bank name; a bank not in setImgBank keeps the layout's
		// background.
		setImgBank(findViewById(R.id.rl_bank_bg), bank.getBankName());
	}

	@Override
	public void initTitle() throws Exception {
		setTitleName("我的银行卡");
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_change_bank:
			requestBankIsChange();
			break;
		case R.id.tv_my_bank_complete:
			if (isLoadBankInfo) {
				Intent intent = new Intent(this, BankCompleteActivity.class);
				intent.putExtra("name", nameStr);
				intent.putExtra("bank", bank);
				intent.putExtra("pro", proStr);
				intent.putExtra("city", cityStr);
				intent.putExtra("branchBank", branchBankStr);
				// Request code 200 is the one onActivityResult checks for.
				startActivityForResult(intent, 200);
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only the address fields come back, and nameStr keeps the value from requestBankInfo. A
		// second visit therefore opens prefilled with the edited address.
		if (resultCode == RESULT_OK && requestCode == 200) {
			tv_my_bank_state.setText("已填写");
			tv_my_bank_state.setTextColor(getResources().getColor(R.color.bg_green));
			proStr = intent.getStringExtra("pro");
			cityStr = intent.getStringExtra("city");
			branchBankStr = intent.getStringExtra("branchBank");
		}
	}

	/**
	 * 查询是否可以换绑银行卡
	 */
	private void requestBankIsChange(){
		Map<String, String> paramsMap = new HashMap<String, String>();
		// Precondition: the application's user must be set, because its id is read directly.
		paramsMap.put("userId", MDWApplication.getApplication().user.getUserId());
		VolleyUtil.post(dialog, Globalparams.WHETHER_BANK_CHANGE,
				paramsMap, new VolleyUtil.Callback() {

					@Override
					public void onSuccess(String response) throws Exception {
						Map<String,Object> map = GsonUtil.GsonToMaps(response);
						// Within an ok state, a data value of "ok" allows the change; any other
						// value shows the one-week rule message.
						if(map.get("state").equals("ok")){
							if(map.get("data").equals("ok")){
								Intent intent = new Intent();
								intent.setClass(getApplicationContext(), ChangeBankActivity.class);
								startActivity(intent);
							}else{
								Tt.t("银行卡绑定超过一周才能进行更换");
							}
						}else{
							Tt.t("服务器异常，请稍后再试");
						}
						// Closes the progress dialog passed to post, after either branch.
						ProgressBarDialogUtil.hideDialog(dialog);
					}
				});
	}
	
	/**
	 * 查询银行卡信息
	 */
	public void requestBankInfo() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userId", MDWApplication.getApplication().user.getUserId());
		params.put("bankCard", bank.getCardNo());

		VolleyUtil.postNew(dialog, Globalparams.QUERY_BANK_INFO, 
				params, new VolleyUtil.Callback() {

					@Override
					public void onSuccess(String response) throws Exception {
						// The flag is set after parsing. name is read with getString and throws
						// if absent; the address fields use optString and fall back to an empty
						// string.
						JSONObject obj = new JSONObject(response);
						String state = obj.getString("state");
						JSONObject data = obj.getJSONObject("data");
						nameStr = data.getString("name");
						proStr = data.optString("addressProvince");
						cityStr = data.optString("addressCity");
						branchBankStr = data.optString("branchBank");
						// Set whatever state says, so the complete row works even when state is
						// not ok; state only picks the label and colour.
						isLoadBankInfo = true;
						if ("ok".equals(state)) {
							tv_my_bank_state.setText("已填写");
							tv_my_bank_state.setTextColor(getResources().getColor(R.color.bg_green));
						} else {
							tv_my_bank_state.setText("未填写");
							tv_my_bank_state.setTextColor(Color.RED);
						}
					}
				});
	}
	
	/**
	 * Looks up a card background drawable by exact Chinese bank name. Null or names outside this
	 * chain leave the view unchanged. Static, so it can be called without an instance of this
	 * activity.
	 */
	public static void setImgBank(View img,String bankName){
		if("中国工商银行".equals(bankName)){
			img.setBackgroundResource(R.drawable.gonghang);
		}else if("中国农业银行".equals(bankName)){
			img.setBackgroundResource(R.drawable.nonghang);
		}else if("中国银行".equals(bankName)){
			img.setBackgroundResource(R.drawable.zhonghang);
		}else if("中国建设银行".equals(bankName)){
			img.setBackgroundResource(R.drawable.jianhang);
		}else if("浦发银行".equals(bankName)){
			img.setBackgroundResource(R.drawable.pufa);
		}else if("中国邮政储蓄银行".equals(bankName)){
			img.setBackgroundResource(R.drawable.youzheng);
		}else if("民生银行".equals(bankName)){
			img.setBackgroundResource(R.drawable.mingshen);
		}else if("华夏银行".equals(bankName)){
			img.setBackgroundResource(R.drawable.huaxia);
		}else if("平安银行".equals(bankName)){
			img.setBackgroundResource(R.drawable.pinan);
		}else if("广东发展银行".equals(bankName)){
			img.setBackgroundResource(R.drawable.guangfa);
		}else if("光大银行".equals(bankName)){
			img.setBackgroundResource(R.drawable.guangda);
		}else if("招商银行".equals(bankName)){
			img.setBackgroundResource(R.drawable.zhaoshang);
		}else if("兴业银行".equals(bankName)){
			img.setBackgroundResource(R.drawable.xingye);
		}else if("中信银行".equals(bankName)){
			img.setBackgroundResource(R.drawable.zhongxin);
		}else if("交通银行".equals(bankName)){
			img.setBackgroundResource(R.drawable.jiaotong);
		}else if("北京银行".equals(bankName)){
			img.setBackgroundResource(R.drawable.beijing);
		}else if("杭州银行".equals(bankName)){
			img.setBackgroundResource(R.drawable.hangzhou);
		}else if("浙商银行".equals(bankName)){
			img.setBackgroundResource(R.drawable.zheshang);
		}else if("上海银行".equals(bankName)){
			img.setBackgroundResource(R.drawable.shanghai);
		}
	}
	
	/**
	 * ImageView铺满手机屏幕
	 */
	public void setBankBg(){
		//获取屏幕的宽和高
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int mScreenWidth = dm.widthPixels;
		int mScreenHeigh = dm.heightPixels;
		//原图宽和高
		Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bank_help);
		int bgWidth = bgBitmap.getWidth();
		int bgHeight = bgBitmap.getHeight();
		//计算比例
		float matrixValue = (float)mScreenWidth/bgWidth;
		Matrix matrix = new Matrix();
		matrix.postScale(matrixValue, matrixValue);
		// The final true turns on bilinear filtering for the scaled copy.
		Bitmap resizeBitmap = Bitmap.createBitmap(bgBitmap, 0, 0, bgWidth, bgHeight, matrix, true);
		bank_bg.setImageBitmap(resizeBitmap);
	}
}
