/*
 * Shows four fixed investment-period cards in a ViewPager, each with a rate, a period label and a
 * radio image. rates, periodLabels and selected are parallel arrays indexed by page position.
 * Clicks go to a CardClickListener that holds the card's views. setSelectedStates replaces the
 * flags and has every card rebuilt, because getItemPosition always reports POSITION_NONE.
 */
package com.mirarel.p2papp.widget.coverflow;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirarel.p2papp.R;

public class CoverFlowLayoutAdapter extends PagerAdapter {



    boolean selectable = true;
    Context context;
    private CoverFlowLayoutViewPager pager;
    OnSelectListener listener;
    private String[] rates = {"10.0","9.0","8.0","7.2"};
    private String[] periodLabels = {"12个月项目","6个月项目","3个月项目","1个月项目"};
    /**
     * Needs at least four entries, one per card, since instantiateItem and the log in
     * setSelectedStates index up to 3.
     */
    boolean [] selected = {false,false,false,false};

    public void setSelectable(boolean selectable){
        this.selectable = selectable;
    }

    /**
     * Keeps the caller's array itself, not a copy. After the cards are rebuilt it moves the pager
     * by one page: from page 2 to page 1, or from page 0 to page 1.
     */
    public void setSelectedStates(boolean[] selected) {
        this.selected = selected;
        Log.e("selectdata",selected[0] + "" + selected[1]+ "" + selected[2]+selected[3]);
        notifyDataSetChanged();
        int currentItem = pager.viewPager.getCurrentItem();
        if (currentItem >=1){
            pager.viewPager.setCurrentItem(currentItem-1);
        }else {
            pager.viewPager.setCurrentItem(1);
        }
    }

    public boolean[] getSelectedStates() {
        return selected;
    }

    public CoverFlowLayoutAdapter(Context context, CoverFlowLayoutViewPager pager) {
        this.context = context;
        this.pager = pager;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        FrameLayout layout = new FrameLayout(context);
        View cardView = View.inflate(context,R.layout.view_invest_card,null);
        TextView tvNumber = (TextView) cardView.findViewById(R.id.number_textView);
        tvNumber.setText(rates[position]);
        TextView tvTime = (TextView) cardView.findViewById(R.id.time_textView);
        tvTime.setText(periodLabels[position]);
        ImageView radioBtn = (ImageView) cardView.findViewById(R.id.radio_button);
        TextView tvSymbol = (TextView) cardView.findViewById(R.id.symbol_textView);
        // A checked card gets the checked radio image and orange rate and symbol; the else branch
        // sets the default image and black text.
        if (selected[position]){
            radioBtn.setBackgroundResource(R.drawable.image_radio_button_check);
            tvNumber.setTextColor(context.getResources().getColor(R.color.orange));
            tvSymbol.setTextColor(context.getResources().getColor(R.color.orange));
        }else {
            radioBtn.setBackgroundResource(R.drawable.image_radio_button_defalt);
            tvNumber.setTextColor(context.getResources().getColor(R.color.text_black));
            tvSymbol.setTextColor(context.getResources().getColor(R.color.text_black));
        }
        cardView.setOnClickListener(new CardClickListener(this,position, radioBtn, tvNumber,tvSymbol));
        Log.e("number",CoverFlowAdapter.pagePadding + "" + CoverFlowAdapter.pagePadding);
        layout.addView(cardView);
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public int getCount() {
        return 4;// 设置四个固定值，即12，6，3，1
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and re-create every page, so new
        // selection states are redrawn.
        return POSITION_NONE;
    }

    public void setItemListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives the selection flags, one per card.
     */
    public interface OnSelectListener{
        void onSelectionChanged(boolean[] status);
    }
}
