/*
 * Shows the repayment plan for one investment record that arrives in the intent under "record".
 * Records with status "2" are fetched from EXPERIENCE_GOLD with loanId added, and all others from
 * REPAYMENT_PLAN. Both append the reply's data.pageInfo.list to datas, which the inner adapter
 * renders row by row. Tapping a row fills and opens a full-screen popup with the amount breakdown,
 * and a touch on the popup or the back key closes it. Every amount is truncated to two decimals.
 * Status "2" rows count interest only, while other rows count principal plus interest, plus fee
 * when one is present.
 */
package com.mirarel.p2papp.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.entity.BackMoney;
import com.mirarel.p2papp.entity.TradRecord;
import com.mirarel.p2papp.ui.adapter.BaseAppAdapter;
import com.mirarel.p2papp.ui.adapter.ViewHolder;
import com.mirarel.p2papp.utils.GsonUtil;
import com.mirarel.p2papp.utils.Logger;
import com.mirarel.p2papp.utils.StringUtil;
import com.mirarel.p2papp.utils.VolleyUtil;
import com.mirarel.p2papp.utils.VolleyUtil.Callback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BackMoneyActivity extends BaseActivity implements OnItemClickListener{
	private List<BackMoney> datas;
	private ListView lv;
	private MyAdapter adapter;
	private String loanInvestorId;
	private String loanId;
	/**
	 * Must be present in the intent, because onCreate reads it at once; its status also steers the
	 * rendering in onItemClick and bindData.
	 */
	private TradRecord record;
	/**
	 * Built once in initPopupWindow; its three text views are refilled on each row tap.
	 */
	private PopupWindow pop;
	private TextView pop_should_benxi,pop_feed,pop_real_benxi;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_back_money);
		record = (TradRecord) getIntent().getSerializableExtra("record");
		// The list and adapter are created before the request is sent, so datas exists when the
		// reply arrives.
		initListView();
		initPopupWindow();
		loanId = record.getLoanId();
		loanInvestorId = record.getLoanInvestorId();
		// Status "2" selects the experience-gold plan; onItemClick and bindData branch on the same
		// test.
		if(record.getRecordStatus().equals("2")){
			requestTYBRecord();
		}else{
			requestRecord();
		}
	}
	private void initPopupWindow() {
		WindowManager windowManager = getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.pop_back_money, null);
		pop_should_benxi = (TextView) view.findViewById(R.id.tv1);
		pop_feed = (TextView) view.findViewById(R.id.tv2);
		pop_real_benxi = (TextView) view.findViewById(R.id.tv3);
		// Sized to the full display width and height, so the popup covers the screen.
		pop = new PopupWindow(view, display.getWidth(), display.getHeight());
		pop.setAnimationStyle(R.style.mypopwindow_anim_style); //动画
		view.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Any touch closes the popup; returning false leaves the event unconsumed.
				pop.dismiss();
				return false;
			}
		});
	}
	private void initListView() {
		datas = new ArrayList<BackMoney>();
		lv = (ListView) findViewById(R.id.lv_back_money);
		adapter = new MyAdapter(datas, R.layout.item_back_money, this);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(this);
	}
	private void requestRecord() {
		Map<String, String> paramsMap = new HashMap<String,String>();
		Map<String,Object> map = new HashMap<String, Object>();
		Map<String, String> lMap = new HashMap<String, String>();
		lMap.put("userId", MDWApplication.getApplication().user.getUserId());
		lMap.put("loanInvestorId", loanInvestorId);
		// lMap is nested under loanRepayPlanD and the whole map is sent as JSON in reqDataL006,
		// e.g. {"pageNum":"0","pageSize":"0","loanRepayPlanD":{"userId":…,"loanInvestorId":…}}.
		map.put("pageNum", "0");
		map.put("pageSize", "0");
		map.put("loanRepayPlanD", lMap);
		paramsMap.put("reqDataL006", GsonUtil.GsonString(map));
		VolleyUtil.post(null, Globalparams.REPAYMENT_PLAN, paramsMap, new Callback() {
			@Override
			public void onSuccess(String response) throws Exception {
				Logger.e(response);
				JSONObject obj = new JSONObject(response);
				if("ok".equals(obj.getString("state"))){
					// Appends without clearing; onCreate calls this once, so the list starts
					// empty.
					datas.addAll(GsonUtil.GsonToList(obj.getJSONObject("data").getJSONObject("pageInfo").getJSONArray("list").toString(), BackMoney.class));
					adapter.notifyDataSetChanged();
				}
			}
		});
	}
	//体验金还款计划
	private void requestTYBRecord() {
		Map<String, String> paramsMap = new HashMap<String,String>();
		Map<String,Object> map = new HashMap<String, Object>();
		Map<String, String> lMap = new HashMap<String, String>();
		lMap.put("loanId", loanId);
		lMap.put("userId", MDWApplication.getApplication().user.getUserId());
		lMap.put("loanInvestorId", loanInvestorId);
		map.put("pageNum", "0");
		map.put("pageSize", "0");
		// Differs from requestRecord in three ways: loanId is added, the nested key is
		// peerLoanRepayPlanD, and the request goes to EXPERIENCE_GOLD. The form field is still
		// reqDataL006.
		map.put("peerLoanRepayPlanD", lMap);
		paramsMap.put("reqDataL006", GsonUtil.GsonString(map));
		VolleyUtil.post(null, Globalparams.EXPERIENCE_GOLD, paramsMap, new Callback() {
			@Override
			public void onSuccess(String response) throws Exception {
				Logger.e(response);
				JSONObject obj = new JSONObject(response);
				if("ok".equals(obj.getString("state"))){
					datas.addAll(GsonUtil.GsonToList(obj.getJSONObject("data").getJSONObject("pageInfo").getJSONArray("list").toString(), BackMoney.class));
					adapter.notifyDataSetChanged();
				}
			}
		});
	}
	@Override
	public void onBackPressed() {
		// The first back press only closes an open popup; a second one leaves the screen.
		if(pop!=null&&pop.isShowing()){
			pop.dismiss();
		}else{
			super.onBackPressed();
		}
	}
	@Override
	public void initTitle() throws Exception {
		setTitleName("还款计划");
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		BackMoney backmoney = datas.get(position);
		// ROUND_DOWN truncates amounts to cents, e.g. "12.349" becomes 12.34.
		BigDecimal principal = new BigDecimal(backmoney.getPrincipal()).setScale(2, BigDecimal.ROUND_DOWN);
		BigDecimal interest = new BigDecimal(backmoney.getInterest()).setScale(2, BigDecimal.ROUND_DOWN);
		// For example, a principal of 1000.00 and an interest of 12.34 give a total of 1012.34.
		BigDecimal total = principal.add(interest);
		if(record.getRecordStatus().equals("2")){
			// For status "2" the principal is left out: the due and actual amounts both show the
			// interest, and the fee shows 0.
			pop_should_benxi.setText(interest.toPlainString());
			pop_feed.setText("0");
			pop_real_benxi.setText(interest.toPlainString());
		}else{
			// A blank fee counts as zero, so the due and actual amounts are equal.
			if(!StringUtil.isBlank(backmoney.getFee())){
				BigDecimal fee = new BigDecimal(backmoney.getFee()).setScale(2,BigDecimal.ROUND_DOWN);
				pop_should_benxi.setText(total.toPlainString());
				// The fee line shows the raw string, while the actual amount adds the truncated
				// fee. For example, a total of 1012.34 with fee "1.5" shows "1.5" and 1013.84.
				pop_feed.setText(backmoney.getFee());
				pop_real_benxi.setText(total.add(fee).toPlainString());
			}else{
				pop_should_benxi.setText(total.toPlainString());
				pop_feed.setText("0");
				pop_real_benxi.setText(total.toPlainString());
			}
		}
		// Anchored at the bottom of R.id.main.
		pop.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM, 0, 0);
	}
	/**
	 * An inner class, so bindData can read the activity's record for the status "2" branch.
	 */
	class MyAdapter extends BaseAppAdapter<BackMoney>{

		public MyAdapter(List<BackMoney> list, int itemLayoutId, Context context) {
			super(list, itemLayoutId, context);
		}
		@Override
		public void bindData(ViewHolder viewHolder, BackMoney entity,ViewGroup parent, View conView) {
			((TextView)viewHolder.getView(R.id.tv_huankuanqishu)).setText(entity.getPhaseOfRepayment());
			((TextView)viewHolder.getView(R.id.tv_huankuanshijian)).setText(entity.getRepaymentTime().substring(0, 10));
			//本金保留	两位小数
			BigDecimal principal = new BigDecimal(entity.getPrincipal()).setScale(2, BigDecimal.ROUND_DOWN);
			//利息保留两位小数
			BigDecimal interest = new BigDecimal(entity.getInterest()).setScale(2, BigDecimal.ROUND_DOWN);
			//本利和
			BigDecimal total = principal.add(interest);
			// The row amount matches the popup's third line: interest only for status "2", and
			// otherwise the total plus the fee when one is present.
			if(record.getRecordStatus().equals("2")){
				((TextView)viewHolder.getView(R.id.tv_yinghuanbenxi)).setText(interest.toPlainString()); 
			}else{
				if(!StringUtil.isBlank(entity.getFee())){
					BigDecimal fee = new BigDecimal(entity.getFee()).setScale(2,BigDecimal.ROUND_DOWN);
					((TextView)viewHolder.getView(R.id.tv_yinghuanbenxi)).setText(total.add(fee).toPlainString());
				}else{
					((TextView)viewHolder.getView(R.id.tv_yinghuanbenxi)).setText(total.toPlainString());
				}
			}
			// Only status "0" shows as unpaid; any other value shows as paid.
			if(entity.getStatus().equals("0")){
				((TextView)viewHolder.getView(R.id.tv_huankuanzhuangtai)).setText("未还款");
			}else{
				((TextView)viewHolder.getView(R.id.tv_huankuanzhuangtai)).setText("已还款");
			}
		}
	}
}
