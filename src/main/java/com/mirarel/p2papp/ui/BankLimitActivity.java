/*
 * Shows per-bank payment limits, with the bank of the user's first card moved to the top and
 * marked. onCreate calls requestUserBank, which fetches the card list for a logged-in user to set
 * bankName. In every case it then calls requestBankLimit, so bankName is settled before the limit
 * list is sorted. requestBankLimit parses support_banklist, moves the matching entry to index 0
 * and binds MyAdapter through initListView. The progress dialog shown at the start is passed to
 * both requests and hidden once the list is built.
 */
package com.mirarel.p2papp.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.entity.BankLimit;
import com.mirarel.p2papp.ui.adapter.BaseAppAdapter;
import com.mirarel.p2papp.ui.adapter.ViewHolder;
import com.mirarel.p2papp.utils.GsonUtil;
import com.mirarel.p2papp.utils.Logger;
import com.mirarel.p2papp.utils.StringUtil;
import com.mirarel.p2papp.utils.VolleyUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BankLimitActivity extends BaseActivity{
	private List<BankLimit> datas;
	private MyAdapter adapter;
	private ListView bankLimitLv;
	private String bankName = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bank_limit);
		requestUserBank();
	}
	private void requestUserBank() {
		dialog.show();
		if (MDWApplication.getApplication().isLogin) {
			Map<String,String> paramsMap = new HashMap<String, String>();
			paramsMap.put("userId",MDWApplication.getApplication().user.getUserId());
			VolleyUtil.post(dialog, Globalparams.USER_BANKCARD, paramsMap, new VolleyUtil.Callback() {
				@Override
				public void onSuccess(String response) throws Exception {
					try {
						JSONArray array = new JSONObject(response).getJSONArray("bankInfoList");
						// Only the first card counts; a missing or empty array is caught and
						// printed, and the limit request still follows.
						bankName = array.getJSONObject(0).getString("bankName");
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Called inside the callback so that the sorting in requestBankLimit sees the
					// fetched bankName.
					requestBankLimit();
				}
			});
		} else {
			requestBankLimit();
		}
	}
	
	private void requestBankLimit() {
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("payChnl", "10");
		VolleyUtil.post(dialog, Globalparams.QUOTA, paramsMap, new VolleyUtil.Callback() {
			@Override
			public void onSuccess(String response) throws Exception {
				JSONObject json = new JSONObject(response);
				datas = GsonUtil.GsonToList(json.getJSONArray("support_banklist").toString(), BankLimit.class);
				// With no break, the last index is kept when several entries share the user's bank
				// name.
				int num = -1;
				for (int i = 0; i < datas.size(); i++) {
					if(bankName.equals(datas.get(i).getBank_name())){
						num = i;
					}
				}
				if(num>-1){
					// remove returns the entry and add puts it first; a match at index 4 becomes
					// index 0, and entries 0 to 3 shift to 1 to 4.
					datas.add(0, datas.remove(num));
				}
				Logger.e(datas.toString());
				initListView();
				dialog.hide();
			}
		});
	}
	
	private void initListView() {
		bankLimitLv = (ListView) findViewById(R.id.lv_bank_limit);
		// The adapter is only created when parsing produced a list.
		if (datas != null) {
			adapter = new MyAdapter(datas, R.layout.item_bank_limit,getApplicationContext());
			bankLimitLv.setAdapter(adapter);
		}
	}

	class MyAdapter extends BaseAppAdapter<BankLimit> {
		public MyAdapter(List<BankLimit> list, int itemLayoutId,
				Context context) {
			super(list, itemLayoutId, context);
		}

		@Override
		public void bindData(ViewHolder viewHolder, BankLimit entity,
				ViewGroup parent, View conView) {
			ImageLoader.getInstance().displayImage(entity.getImgPath(), (ImageView) viewHolder.getView(R.id.iv_bank_icon), MDWApplication.getApplication().getDisplayImageOptions());
			((TextView) viewHolder.getView(R.id.tv_bank_name)).setText(entity.getBank_name()+"");
			((TextView) viewHolder.getView(R.id.tv_bank_single)).setText(StringUtil.subBankLimit(entity.getSingle_amt())+"万元");
			((TextView) viewHolder.getView(R.id.tv_bank_day)).setText(StringUtil.subBankLimit(entity.getDay_amt())+"万元");
			((TextView) viewHolder.getView(R.id.tv_bank_month)).setText(StringUtil.subBankLimit(entity.getMonth_amt())+"万元");
			// Visibility is set in both branches, so the marker never depends on the row view's
			// earlier state.
			if(bankName.equals(entity.getBank_name())){
				viewHolder.getView(R.id.tv_token).setVisibility(View.VISIBLE);
			}else{
				viewHolder.getView(R.id.tv_token).setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void initTitle() throws Exception {
		setTitleName("银行卡限额");
	}
}
