/*
 * Backs the home-page loan list, keeping a list of Loan objects and building or reusing a row view
 * for each position. refresh swaps the contents in place and asks the list to redraw. getView
 * picks a badge, fills the name, rate and term, and shows the remaining bidding amount.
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
import com.mirarel.p2papp.entity.Loan;
import com.mirarel.p2papp.utils.StringUtil;

import java.util.List;

/**
 * 首页投资列表适配器
 */
public class HomeLoanAdapter extends BaseAdapter {

	private Context context;
	/**
	 * This is the caller's own list. refresh clears and refills it, so the caller sees those
	 * changes too.
	 */
	private List<Loan> loans;

	public HomeLoanAdapter(Context context, List<Loan> loans) {
		this.context = context;
		this.loans = loans;
	}

	@Override
	public int getCount() {
		return loans.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position rather than the Loan at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void refresh(List<Loan> loans) {
		// Passing this adapter's own list leaves it empty, because clear runs before addAll.
		this.loans.clear();
		this.loans.addAll(loans);
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		ViewHolder vHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_home_invest, null);
			vHolder = new ViewHolder(convertView);
			convertView.setTag(vHolder);
		} else {
			vHolder = (ViewHolder) convertView.getTag();
		}
		
		ImageView iv = (ImageView) vHolder.getView(R.id.iv_tyb);
		// A zero bidding amount takes precedence, so a TYB loan with nothing left shows the home06
		// badge instead of home03.
		if (loans.get(position).getBiddingAmountDouble() == 0) {
			iv.setVisibility(View.VISIBLE);
			iv.setImageResource(R.drawable.home06);
		} else if (loans.get(position).getLoanProd().getProdTypeCode().equals("TYB")) {
			iv.setVisibility(View.VISIBLE);
			iv.setImageResource(R.drawable.home03);
		} else {
			iv.setVisibility(View.GONE);
		}
		((TextView) vHolder.getView(R.id.tv_loan_name)).setText(loans.get(position).getTitleForPhone());
		((TextView) vHolder.getView(R.id.tv_annualinterestrate)).setText(StringUtil.subAnnu(loans.get(position).getAnnualinterestrate()) );
		String termCount = loans.get(position).getTermCount();
		String termUnit = loans.get(position).getTermUnit();
		// Only units "1" (days) and "2" (months) write the term. Any other unit leaves the text
		// from the row this reused view last showed.
		if ("1".equals(termUnit)) {
			((TextView) vHolder.getView(R.id.tv_loan_date)).setText(termCount);
			((TextView) vHolder.getView(R.id.tv_day)).setText("天");
		} else if ("2".equals(termUnit)) {
			((TextView) vHolder.getView(R.id.tv_loan_date)).setText(termCount);
			((TextView) vHolder.getView(R.id.tv_day)).setText("个月");
		}
		((TextView) vHolder.getView(R.id.tv_loan_surplus_money)).setText(
				StringUtil.string2Int(loans.get(position).getBiddingAmountDouble() + ""));
		return convertView;
	}
}
