/*
 * Binds one trade-record row, showing its times, amount, interest dates, total and a status image.
 * It attaches three click handlers. A tap on the row opens loan details, the contract view opens a
 * web page built from the record, and the repayment view opens with the record itself. Each
 * handler captures the entity that was bound at that time.
 */
package com.mirarel.p2papp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.entity.TradRecord;
import com.mirarel.p2papp.ui.BackMoneyActivity;
import com.mirarel.p2papp.ui.activity.LoanDetailActivity;
import com.mirarel.p2papp.ui.WebActivity;
import com.mirarel.p2papp.utils.StringUtil;

import java.util.List;

public class TradRecordAdapter extends BaseAppAdapter<TradRecord> {

	public TradRecordAdapter(List<TradRecord> list,
			int itemLayoutId, Context context) {
		super(list, itemLayoutId, context);
	}

	@Override
	public void bindData(ViewHolder viewHolder, final TradRecord entity, ViewGroup parent, View conView) {
		((TextView) viewHolder.getView(R.id.tv_record_time)).setText(entity.getInvestmentTime());
		TextView title = (TextView) viewHolder.getView(R.id.tv_record_title);
		title.setText(entity.getPhoneLoanName());
		// Setting the listener on every bind replaces the one for any entity this row view showed
		// before.
		conView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, LoanDetailActivity.class);
				intent.putExtra("fromAssign", true);// 设置从转让交易记录进入
				// Details use getLoanoid, but the contract link below uses getLoanId.
				intent.putExtra("LOAN_ID", entity.getLoanoid());// 设置标的的id
				intent.putExtra("titleForPhone", entity.getPhoneLoanName());
				context.startActivity(intent);
			}
		});
		((TextView) viewHolder.getView(R.id.tv_record_amout)).setText(StringUtil.string2Int(entity.getInvestmentMoney() + ""));
		((TextView) viewHolder.getView(R.id.tv_record_starttime)).setText(StringUtil.subDate(entity.getInterestStartTime()));
		((TextView) viewHolder.getView(R.id.tv_record_endtime)).setText(StringUtil.subDate(entity.getInterestEndTime()));
		((TextView) viewHolder.getView(R.id.tv_record_total)).setText(StringUtil.string2Int((entity.getPrincipal() + entity.getTotalIterest()) + ""));
		
		// A null status throws here. Any status other than the four listed leaves the image as it
		// was.
		switch (entity.getInvestmentStatus()) {
		case "300":
			((ImageView) viewHolder.getView(R.id.tv_record_status)).setImageResource(R.drawable.record300);
			break;
		case "400":
			((ImageView) viewHolder.getView(R.id.tv_record_status)).setImageResource(R.drawable.record400);
			break;
		case "500":
			((ImageView) viewHolder.getView(R.id.tv_record_status)).setImageResource(R.drawable.record500);
			break;
		case "600":
			((ImageView) viewHolder.getView(R.id.tv_record_status)).setImageResource(R.drawable.tard_record_yes);
			break;
		default:
			break;
		}
		
		// 查看合同
		viewHolder.getView(R.id.tv_contract).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, WebActivity.class);
				intent.putExtra("title", "理财合同");
				// The current user is read when the click happens, so a user must be set on the
				// application at that moment. The values are joined by plain string concatenation.
				String url = Globalparams.BASE_PATH + "/loan/toTradeContract?loanId=" + entity.getLoanId() + "&userId=" + MDWApplication.getApplication().user.getUserId()
				+ "&investmentTime=" + entity.getInvestmentTime() + "&investmentMoney=" + entity.getInvestmentMoney() + "&totalIterest=" + entity.getTotalIterest();
				intent.putExtra("link", url);
				context.startActivity(intent);
			}
		});
		
		// 查看回款
		viewHolder.getView(R.id.tv_back_money).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, BackMoneyActivity.class);
				// The record is passed whole, so TradRecord must be Serializable or Parcelable for
				// this call to compile.
				intent.putExtra("record", entity);// 设置交易记录
				context.startActivity(intent);
			}
		});
	}

}
