/*
 * Shows a fixed ten-row investor ranking from maps that hold "mobile" and "amount" keys. The top
 * three rows get medal images and the rest get a rank number. Rows beyond the supplied data show
 * dashes. Each row's mobile number is masked before it is shown.
 */
package com.mirarel.p2papp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.utils.Logger;
import com.mirarel.p2papp.utils.StringUtil;

import java.util.HashMap;
import java.util.List;

public class InvestRankAdapter extends BaseAdapter {
	
	private Context context;
	private List<HashMap<String, String>> investors;

	public InvestRankAdapter(Context context, List<HashMap<String, String>> investors) {
		this.context = context;
		this.investors = investors;
	}

	@Override
	public int getCount() {
		// Always ten rows. Investors past the tenth are never shown, and fewer than ten leave
		// dashed rows.
		return 10;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		// A fresh row is inflated on every call, so the passed view is never reused and no state
		// carries over between rows.
		v = LayoutInflater.from(context).inflate(R.layout.item_invest_list, null);
		
		TextView positionTv = (TextView) v.findViewById(R.id.tv_invest_position);
		ImageView positionIv = (ImageView) v.findViewById(R.id.iv_invest_position);
		TextView numTv = (TextView) v.findViewById(R.id.tv_invest_listnum);
		TextView moneyTv = (TextView) v.findViewById(R.id.tv_invest_listmoney);
		
		// 排名
		if (position == 0) {
			positionIv.setImageResource(R.drawable.rank1);
			positionIv.setVisibility(View.VISIBLE);
			positionTv.setVisibility(View.GONE);
		} else if (position == 1) {
			positionIv.setImageResource(R.drawable.rank2);
			positionIv.setVisibility(View.VISIBLE);
			positionTv.setVisibility(View.GONE);
		} else if (position == 2) {
			positionIv.setImageResource(R.drawable.rank3);
			positionIv.setVisibility(View.VISIBLE);
			positionTv.setVisibility(View.GONE);
		} else {
			// For ranks from 4 on, the image's visibility is left as the layout sets it.
			positionTv.setText((position + 1) + "");
		}
		
		if (position > investors.size() - 1) {
			numTv.setText("---");
			moneyTv.setText("---");
		} else {
			String mobile = investors.get(position).get("mobile");
			Logger.e(mobile);
			// Keeps the first three and the last characters from index 7 on. For example,
			// "13812345678" becomes "138****5678". A number shorter than 7 characters throws
			// StringIndexOutOfBoundsException.
			numTv.setText(mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length()));
			moneyTv.setText(StringUtil.string2Int(investors.get(position).get("amount")) + "元");
		}
		return v;
	}

}
