/*
 * Detail screen for one debt-transfer offer, passed in as the serializable "assign" extra, with
 * the "from" extra naming the list that opened it. initView fills the labels, parses the discount
 * rate and amount to compute the fee, and styles the action button from the offer status.
 * initListener must follow it because it wires views that initView looks up. Clicks open the
 * original loan's detail, the transfer agreement page, or, for an offer in status "0", post a
 * request for it.
 */
package com.mirarel.p2papp.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ui.activity.LoanDetailActivity;
import com.mirarel.p2papp.entity.Assign;
import com.mirarel.p2papp.utils.Logger;
import com.mirarel.p2papp.utils.Tt;
import com.mirarel.p2papp.utils.VolleyUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 债权转让投资详情页面
 */

public class AssignmentActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
	/**
	 * Names the list that opened the screen; only "yirengou" and "zhuanrjilu" change the status
	 * "2" label.
	 */
	private String from;
	private Integer foldingRate;
	private Double zhuanrjg;
	private TextView tv_zherangbili, tv_zhuanranjg, tv_makeoverzr1, tv_wo1, tv_loan_detail;
	private Assign assign;
	private Button btn_zhuanr_rightnow;

	@Override
	public void initTitle() throws Exception {
		setTitleName("债权详情");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_assignment);
		this.from = getIntent().getStringExtra("from");
		// Its fields are used without null checks in initView, so the extra must be present.
		assign = (Assign) getIntent().getSerializableExtra("assign");
		initView();
		initListener();
	}

	private void initListener() {
		tv_wo1.setOnClickListener(this);
		tv_loan_detail.setOnClickListener(this);
		btn_zhuanr_rightnow.setOnClickListener(this);

	}

	private void initView() {
		TextView tv_loan_name = (TextView) findViewById(R.id.tv_loan_name);
		tv_loan_name.setText(assign.getLoanName() + "");
		TextView yuanbiaoze = (TextView) findViewById(R.id.yuanbiaoze);
		yuanbiaoze.setText(assign.getTransferAmount() + "");
		TextView tv_nianhuashouy = (TextView) findViewById(R.id.tv_nianhuashouy);
		tv_nianhuashouy.setText(assign.getAnnualinterestrate() + "");
		TextView tv_shengyuts = (TextView) findViewById(R.id.tv_shengyuts);
		tv_shengyuts.setText(assign.getResidualTeam() + "");
		tv_zhuanranjg = (TextView) findViewById(R.id.tv_zhuanranjg);
		tv_zhuanranjg.setText(assign.getTransferPrice() + "");
		tv_zherangbili = (TextView) findViewById(R.id.tv_zherangbili);
		tv_zherangbili.setText(assign.getFoldingRate() + "");
		TextView tv_zhuangrshuom = (TextView) findViewById(R.id.tv_zhuangrshuom);
		tv_zhuangrshuom.setText(assign.getTransferDesc() + "");
		tv_makeoverzr1 = (TextView) findViewById(R.id.tv_makeoverzr1);
		tv_zherangbili = (TextView) findViewById(R.id.tv_zherangbili);
		tv_zhuanranjg = (TextView) findViewById(R.id.tv_zhuanranjg);
		tv_zhuanranjg.setText(assign.getTransferPrice() + "");
		// The rate is read back from the label just filled, so getFoldingRate must print as a
		// plain integer or Integer.valueOf throws and onCreate fails. The same holds for a
		// transfer amount that is not a decimal number.
		foldingRate = Integer.valueOf(tv_zherangbili.getText().toString().trim());
		zhuanrjg = Double.valueOf(assign.getTransferAmount().trim());

		tv_wo1 = (TextView) findViewById(R.id.tv_wo1);
		btn_zhuanr_rightnow = (Button) findViewById(R.id.btn_zhuanr_rightnow);

		// 手续费的计算公式：0.007 * 折让比例 * 转让本金 / 100（即转让价格的0.7%），保留2位小数
		tv_makeoverzr1.setText(""
				+ new BigDecimal(0.007 * (foldingRate.intValue() * zhuanrjg.doubleValue() / 100.0)).setScale(2, BigDecimal.ROUND_DOWN));
		tv_loan_detail = (TextView) findViewById(R.id.tv_loan_details);

		// 按钮的状态：0-可认购，1-购买中，2-已认购（完成），3-已撤销
		if (assign.getStatus().equals("0")) {
			btn_zhuanr_rightnow.setVisibility(View.VISIBLE);
		} else if (assign.getStatus().equals("3")) {
			btn_zhuanr_rightnow.setVisibility(View.VISIBLE);
			btn_zhuanr_rightnow.setBackgroundColor(Color.GRAY);
			btn_zhuanr_rightnow.setText("已撤销");

		} else if (assign.getStatus().equals("2")) {
			btn_zhuanr_rightnow.setVisibility(View.VISIBLE);
			btn_zhuanr_rightnow.setBackgroundColor(Color.GRAY);
			// For status "2" opened from any other list, the button keeps its layout text.
			if ("yirengou".equals(from)) {
				btn_zhuanr_rightnow.setText("已认购");
			} else if ("zhuanrjilu".equals(from)) {
				btn_zhuanr_rightnow.setText("已转出");
			}
		} else if (assign.getStatus().equals("1")) {
			btn_zhuanr_rightnow.setVisibility(View.VISIBLE);
			btn_zhuanr_rightnow.setBackgroundColor(Color.GRAY);
			btn_zhuanr_rightnow.setText("购买中");
		} else {
			btn_zhuanr_rightnow.setVisibility(View.GONE);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_loan_details:
				Intent intent1 = new Intent();
				// Passes the offer's old loan oid as LOAN_ID and the offer name as titleForPhone,
				// with fromAssign set to true.
				intent1.setClass(getApplicationContext(), LoanDetailActivity.class);
				intent1.putExtra("fromAssign", true);
				intent1.putExtra("LOAN_ID", assign.getOldLoanOid());
				intent1.putExtra("titleForPhone", assign.getLoanName());
				startActivity(intent1);
				break;
			case R.id.btn_zhuanr_rightnow:
				// The button can be tapped in every visible status but only acts on "0".
				if (assign.getStatus().equals("0")) {
					startBankCheck();
				}
				break;
			case R.id.tv_wo1:
				Intent intent = new Intent();
				intent.setClass(getApplicationContext(), WebActivity.class);
				intent.putExtra("title", "债权转让协议");
				intent.putExtra("link", Globalparams.AGREEMENT);
				startActivity(intent);
				break;
			default:
				break;
		}
	}

	private void startBankCheck() {
		// Sends only newLoanId, with no progress dialog; on state "ok" it toasts and opens
		// PriceTransferActivity, and other states are silently ignored.
		Map<String, String> paramsMap = new HashMap<>();
		paramsMap.put("newLoanId", assign.getNewLoanId());
		VolleyUtil.post(null, Globalparams.GET_CXZQ, paramsMap,
				new VolleyUtil.Callback() {
					@Override
					public void onSuccess(String response) throws Exception {
						JSONObject obj = new JSONObject(response);
						Logger.e(response);
						if ("ok".equals(obj.getString("state"))) {
							Tt.t("取消成功");
							intent2Activity(PriceTransferActivity.class);
						}
					}

				});
	}
}
