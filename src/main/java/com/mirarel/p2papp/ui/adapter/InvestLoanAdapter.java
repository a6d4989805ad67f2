/*
 * Binds one row of the investment loan list. It fills the title, minimum amount, total amount,
 * rate and term, then drives a circular progress widget from the loan status. Status 300 shows
 * progress from the amount. Status 301 shows a countdown taken from the loan's timer. Later
 * statuses show a text label.
 */
package com.mirarel.p2papp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.entity.Loan;
import com.mirarel.p2papp.ui.widget.CircleProgressView;
import com.mirarel.p2papp.utils.Logger;
import com.mirarel.p2papp.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class InvestLoanAdapter extends BaseAppAdapter<Loan> {

	public InvestLoanAdapter(List<Loan> list,
			int itemLayoutId, Context context) {
		super(list, itemLayoutId, context);
	}

	@Override
	public void bindData(ViewHolder viewHolder, Loan entity, ViewGroup parent, View conView) {
		((TextView) viewHolder.getView(R.id.tv_loan_title)).setText(entity.getTitleForPhone());
		
		if (entity.getLoanProd().getProdTypeCode().equals("TYB")) {
			viewHolder.getView(R.id.iv_loan_title).setVisibility(View.VISIBLE);
		}
		else{
			viewHolder.getView(R.id.iv_loan_title).setVisibility(View.INVISIBLE);
		}
		
		((TextView) viewHolder.getView(R.id.tv_loan_min)).setText(((int)entity.getLoanProd().getLoanmonenyMin()) + "元起投");
		
		// Logs the raw amount at error level on every bind.
		Logger.e(entity.getAmount() + "");
		((TextView) viewHolder.getView(R.id.tv_loan_amount)).setText(
				StringUtil.addDot2Money(StringUtil.string2Int(entity.getAmount() + "")) + "元");
		((TextView) viewHolder.getView(R.id.tv_loan_annualinterestrate)).setText(StringUtil.subAnnu(Double.parseDouble(entity.getAnnualinterestrate() + ""))); 
		((TextView) viewHolder.getView(R.id.tv_loan_termcount)).setText(entity.getTermCount() + "");
		// The unit stays empty for any term unit other than "1" or "2".
		String unit = "";
		if (entity.getTermUnit().equals("1")) {
			unit = "天";
		} else if (entity.getTermUnit().equals("2")) {
			unit = "个月";
		}
		((TextView) viewHolder.getView(R.id.tv_loan_termunit)).setText(unit);
		
		CircleProgressView pwTwo = (CircleProgressView) viewHolder.getView(R.id.progress_bar_two);
		// Mode 2 is the default. Only statuses 300 and 301 switch the mode, to 1 and 3. Statuses
		// 400, 500 and 600 keep mode 2 and only set text.
		pwTwo.setMode(2);
		//针对状态显示不同的文本和进度
		if (entity.getStatus().equals("300")) {
			pwTwo.setMode(1);
			pwTwo.setProgress(entity.getAmountDouble());
		}
		else if (entity.getStatus().equals("301")) {
			pwTwo.setProgress(0D);
			// The timer is formatted as milliseconds from the epoch in GMT, so it reads as minutes
			// and seconds. For example, 125000 shows "02:05". Hours are dropped, so 3725000 also
			// shows "02:05".
			SimpleDateFormat sdf1 = new SimpleDateFormat("mm:ss");
			sdf1.setTimeZone(TimeZone.getTimeZone("GMT"));
			pwTwo.setMode(3);
			// Any timer under one second shows "0%" instead of a clock.
			if (entity.getTimer() < 1000) {
				pwTwo.setText("0%");
			} else {
				pwTwo.setText(sdf1.format(new Date(entity.getTimer())));
			}
		}
		else if (entity.getStatus().equals("400")) {
			pwTwo.setText("满标审核");
		}
		else if (entity.getStatus().equals("500")) {
			pwTwo.setText("还款中");
		}
		else if (entity.getStatus().equals("600")) {
			pwTwo.setText("已还款");
		}
	}

}
