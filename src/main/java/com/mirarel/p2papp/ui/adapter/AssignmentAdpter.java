/*
 * Fills one row of the debt-transfer list from an Assign, showing its loan name, rate, remaining
 * term and transfer price. It also computes a discount percentage from price and amount and picks
 * a status badge image. The base adapter supplies the view holder and calls bindData for each row.
 */
package com.mirarel.p2papp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.entity.Assign;

import java.util.List;

public class AssignmentAdpter extends BaseAppAdapter<Assign> {

	public AssignmentAdpter(List<Assign> list,
			int itemLayoutId, Context context) {
		super(list, itemLayoutId, context);
	}

	@Override
	public void bindData(ViewHolder viewHolder, Assign entity, ViewGroup parent, View conView) {
		((TextView) viewHolder.getView(R.id.tv_loan_name)).setText(entity.getLoanName());
		((TextView) viewHolder.getView(R.id.tv_makeovernh)).setText(entity.getAnnualinterestrate());
		((TextView) viewHolder.getView(R.id.tv_makeoverzr)).setText(entity.getLoanName());
		((TextView) viewHolder.getView(R.id.tv_makeoverts)).setText(entity.getResidualTeam());
		((TextView) viewHolder.getView(R.id.tv_zhuanranjg)).setText(entity.getTransferPrice());
		//计算转让折扣
		// parseFloat throws on a null or non-numeric amount, and the row then fails to bind.
		Float amountValue = Float.parseFloat(entity.getTransferAmount());
		Float priceValue = Float.parseFloat(entity.getTransferPrice());
		// The discount is price over amount as a whole percent, truncated by the int cast; for
		// example, price 95.5 on amount 100 gives 95.5, shown as 95. A zero amount makes the float
		// division infinite, and the cast turns that into Integer.MAX_VALUE.
		int zhuanr = (int) (priceValue / amountValue * 100f);
		// This replaces the loan name set on the same view a few lines above, so the row shows the
		// discount.
		TextView tvTextView = (TextView)viewHolder.getView(R.id.tv_makeoverzr);
		tvTextView.setText(zhuanr + "");
		//判断转让状态
		ImageView iv_makeover_rightnow = (ImageView)viewHolder.getView(R.id.iv_makeover_rightnow);
		// Only statuses "0", "1" and "2" set a background here, and any other value sets none. A
		// null status throws before any of the checks is made.
		if(entity.getStatus().equals("0")){

			iv_makeover_rightnow.setBackgroundResource(R.drawable.jjqg);
		}else if(entity.getStatus().equals("1")){

			iv_makeover_rightnow.setBackgroundResource(R.drawable.goumaizhong);
		}else if(entity.getStatus().equals("2")){

			iv_makeover_rightnow.setBackgroundResource(R.drawable.yigoumai);
		}
	}
}
