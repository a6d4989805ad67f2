/*
 * Lists auto-tender settings in ten fixed rows. The first row is drawn in orange with "valid"
 * labels and the rest with "invalid" labels. Rows past the end of the list show dashes but still
 * follow the first-row colouring rule.
 */
package com.mirarel.p2papp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.entity.AutoTender;

import java.util.List;

public class LocusAdapter extends BaseAdapter {
	
	private List<AutoTender> autoTenders;
	private Context mContext;

	public LocusAdapter(List<AutoTender> autoTenders, Context mContext) {
		this.autoTenders = autoTenders;
		this.mContext = mContext;
	}

	@Override
	public int getCount() {
		// Always ten rows. Settings past the tenth are never shown.
		return 10;
	}

	@Override
	public Object getItem(int position) {
		// Returns null, so callers cannot fetch an AutoTender through the adapter.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates a fresh view on each call, so the orange of row 0 never carries over to other
		// rows.
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_auto_loan, null);
		TextView tv_state = (TextView)view.findViewById(R.id.tv_state);
		TextView tv_term = (TextView)view.findViewById(R.id.tv_term);
		TextView tv_time = (TextView)view.findViewById(R.id.tv_time);
		if (position < autoTenders.size()) {
			if (position == 0) {
				int color = mContext.getResources().getColor(R.color.orange);
				// State "0" reads as off and any other state as on. A null state throws.
				if (autoTenders.get(position).getState().equals("0")) {
					tv_state.setText("关闭（有效）");
				} else {
					tv_state.setText("开启（有效）");
				}
				tv_term.setText(autoTenders.get(position).getTerm_count() + "个月");
				tv_time.setText(autoTenders.get(position).getInsert_date() + "");
				tv_state.setTextColor(color);
				tv_term.setTextColor(color);
				tv_time.setTextColor(color);
			} else {
				if (autoTenders.get(position).getState().equals("0")) {
					tv_state.setText("关闭（失效）");
				} else {
					tv_state.setText("开启（失效）");
				}
				tv_term.setText(autoTenders.get(position).getTerm_count() + "个月");
				tv_time.setText(autoTenders.get(position).getInsert_date() + "");
			}
		} else {
			if (position == 0) {
				int color = mContext.getResources().getColor(R.color.orange);
				tv_state.setText("---");
				tv_term.setText("---");
				tv_time.setText("---");
				tv_state.setTextColor(color);
				tv_term.setTextColor(color);
				tv_time.setTextColor(color);
			} else {
				tv_state.setText("---");
				tv_term.setText("---");
				tv_time.setText("---");
			}
		}
		return view;
	}

}
