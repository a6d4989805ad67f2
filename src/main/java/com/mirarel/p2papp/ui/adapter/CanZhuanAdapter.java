/*
 * Binds one row of the transferable-holdings list from a Can, copying its name, trade amount, rate
 * and term into text views. Every row gets the same fixed badge image.
 */
package com.mirarel.p2papp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.entity.Can;

import java.util.List;

public class CanZhuanAdapter extends BaseAppAdapter<Can> {

	public CanZhuanAdapter(List<Can> list,
			int itemLayoutId, Context context) {
		super(list, itemLayoutId, context);
	}

	@Override
	public void bindData(ViewHolder viewHolder, Can entity, ViewGroup parent, View conView) {
		// Prints each bound entity to standard output, once per row every time the row is bound.
		System.out.println(entity.toString());
		((TextView) viewHolder.getView(R.id.tv_loan_name)).setText(entity.getLoanName());
		((TextView) viewHolder.getView(R.id.tv_canzhuantz)).setText(entity.getTradeAmount());
		((TextView) viewHolder.getView(R.id.tv_canzhuannh)).setText(entity.getAnnualinterestrate());
		((TextView) viewHolder.getView(R.id.tv_canzhuanqx)).setText(entity.getTermCount());
		((ImageView) viewHolder.getView(R.id.iv_canzhuan)).setImageResource(R.drawable.canzhuanrang);
	}
}
