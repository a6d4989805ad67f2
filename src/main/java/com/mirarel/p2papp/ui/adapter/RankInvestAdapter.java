/*
 * Shows the weekly investment leaderboard as exactly ten rows with striped backgrounds. Ranks 1 to
 * 3 get medal images, and later ranks show their number. Each row shows masked mobile and
 * currency-formatted amount when the list has an entry at that index, else "---". It shares the
 * item_rank_invest layout with the earnings leaderboard.
 */
package com.mirarel.p2papp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.InvestRanking;

import java.util.List;

/**
 * 本周投资排行adapter
 */

public class RankInvestAdapter extends BaseRecycleAdapter<InvestRanking> {

    public RankInvestAdapter(List<InvestRanking> items) {
        super(items);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        // The background is chosen by index parity, white for even and #f4f4f4 for odd, and is set
        // on every bind so recycled rows restripe.
        if (position % 2 == 0)
            holder.itemView.setBackgroundColor(Color.WHITE);
        else
            holder.itemView.setBackgroundColor(Color.parseColor("#f4f4f4"));

        // Positions 0, 1 and 2 show rank_one, rank_two and rank_three and hide the number.
        // Position 5, for example, hides the image and shows "6".
        switch (position) {
            case 0:
                ((ImageView) holder.getView(R.id.rank_position_iv)).setVisibility(View.VISIBLE);
                ((ImageView) holder.getView(R.id.rank_position_iv)).setImageResource(R.drawable.rank_one);
                ((TextView) holder.getView(R.id.rank_position_tv)).setVisibility(View.GONE);
                break;
            case 1:
                ((ImageView) holder.getView(R.id.rank_position_iv)).setVisibility(View.VISIBLE);
                ((ImageView) holder.getView(R.id.rank_position_iv)).setImageResource(R.drawable.rank_two);
                ((TextView) holder.getView(R.id.rank_position_tv)).setVisibility(View.GONE);
                break;
            case 2:
                ((ImageView) holder.getView(R.id.rank_position_iv)).setVisibility(View.VISIBLE);
                ((ImageView) holder.getView(R.id.rank_position_iv)).setImageResource(R.drawable.rank_three);
                ((TextView) holder.getView(R.id.rank_position_tv)).setVisibility(View.GONE);
                break;
            default:
                ((ImageView) holder.getView(R.id.rank_position_iv)).setVisibility(View.GONE);
                ((TextView) holder.getView(R.id.rank_position_tv)).setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.rank_position_tv)).setText((position + 1) + "");
                break;
        }

        // Data rows exist only while the index is below the list size; the amount string is parsed
        // as a double before formatCurrency, so non-numeric text throws NumberFormatException.
        if(items.size() > position){
            ((TextView) holder.getView(R.id.rank_mobile_tv)).setText(items.get(position).getSecureMobile());
            ((TextView) holder.getView(R.id.rank_amount_tv)).setText(StringUtils.formatCurrency(Double.parseDouble(items.get(position).getAmount())));
        }else{
            ((TextView) holder.getView(R.id.rank_mobile_tv)).setText("---");
            ((TextView) holder.getView(R.id.rank_amount_tv)).setText("---");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rank_invest;
    }

    /**
     * The row count is fixed at ten, so a shorter list fills the remaining rows with placeholders,
     * and entries past the tenth are never shown.
     */
    @Override
    public int getItemCount() {
        return 10;
    }

}
