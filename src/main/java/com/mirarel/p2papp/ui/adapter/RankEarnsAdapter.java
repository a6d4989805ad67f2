/*
 * Shows an earnings leaderboard that always has ten rows, whatever the list size. The first three
 * ranks show medal images and the rest show their rank number. Rows past the end of the data show
 * "---" placeholders. Backgrounds alternate white and light gray by row.
 */
package com.mirarel.p2papp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.EarningsRanking;

import java.util.List;

/**
 * 收益排行榜adapter
 */

public class RankEarnsAdapter extends BaseRecycleAdapter<EarningsRanking> {

    public RankEarnsAdapter(List<EarningsRanking> items) {
        super(items);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        // Even rows are white and odd rows are #f4f4f4.
        if (position % 2 == 0)
            holder.itemView.setBackgroundColor(Color.WHITE);
        else
            holder.itemView.setBackgroundColor(Color.parseColor("#f4f4f4"));

        ImageView iv = (ImageView) holder.getView(R.id.rank_position_iv);
        TextView tvr = (TextView) holder.getView(R.id.rank_position_tv);

        // Every branch sets both the image and the number view's visibility, so a recycled row
        // never shows both at once.
        switch (position) {
            case 0:
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.drawable.rank_one);
                tvr.setVisibility(View.GONE);
                break;
            case 1:
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.drawable.rank_two);
                tvr.setVisibility(View.GONE);
                break;
            case 2:
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.drawable.rank_three);
                tvr.setVisibility(View.GONE);
                break;
            default:
                iv.setVisibility(View.GONE);
                tvr.setVisibility(View.VISIBLE);
                tvr.setText((position + 1) + "");
                break;
        }

        TextView tvMobile = (TextView) holder.getView(R.id.rank_mobile_tv);
        TextView tvAmount = (TextView) holder.getView(R.id.rank_amount_tv);
        // The size check guards the fixed ten-row count; with 4 items, rows 4 to 9 show "---".
        if(items.size() > position){
            tvMobile.setText(items.get(position).getSecureMobile());
            // The earnings arrive as a string and are parsed with Double.parseDouble, which throws
            // NumberFormatException on text that is not a number.
            tvAmount.setText(StringUtils.formatDecimal(Double.parseDouble(items.get(position).getAccumulatedEarnings())));
        }else{
            tvMobile.setText("---");
            tvAmount.setText("---");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rank_invest;
    }

    /**
     * A fixed ten replaces the base count, so the rank list ignores headers, footers and extra
     * items.
     */
    @Override
    public int getItemCount() {
        return 10;
    }
}
