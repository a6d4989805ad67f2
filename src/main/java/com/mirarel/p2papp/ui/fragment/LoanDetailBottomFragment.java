/*
 * Hosts the three pages shown below a loan's details: the loan description, the invest records for
 * the host activity's loanId, and the repayment info. initData builds the pager once, and both tab
 * clicks and swipes end in updateTabStyle, which styles the navigation row's children by index.
 * The order of the fragments list, the pager positions and the order of the children in
 * loan_detail_bottom_navigation_ll must therefore all match: 0 description, 1 records, 2
 * repayment.
 */
package com.mirarel.p2papp.ui.fragment;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.LoanDetailBottomPresenter;
import com.mirarel.p2papp.ui.activity.LoanDetailActivity;
import com.mirarel.p2papp.ui.adapter.ViewPagerAdapter;
import com.mirarel.p2papp.ui.view.LoanDetailBottomView;

import java.util.ArrayList;
import java.util.List;

/**
 * 标详情页内container
 */
public class LoanDetailBottomFragment extends BaseFragment<LoanDetailBottomPresenter> implements ViewPager.OnPageChangeListener, LoanDetailBottomView {
    @BindView(R.id.loan_detail_bottom_navigation_ll)
    LinearLayout loan_detail_bottom_navigation_ll;
    @BindView(R.id.loan_detail_bottom_vp)
    ViewPager loan_detail_bottom_vp;

    /**
     * Built over the fragments list in initPager, so pager position n shows fragments.get(n).
     */
    ViewPagerAdapter pagerAdapter;//适配器
    /**
     * The list index is the tab index used by desc(), record(), back() and updateTabStyle.
     */
    List<Fragment> fragments;// 页面列表

    /**
     * In updateTabStyle the selected tab gets white text and the others get this blue.
     */
    @BindColor(R.color.text_blue)
    int blue;
    @BindColor(R.color.text_white)
    int white;
    /**
     * Each of the three tabs has its own selected and unselected background pair, so the tabs are
     * styled one by one rather than with a shared drawable.
     */
    @BindDrawable(R.drawable.shape_loan_desc_rect_left_select)
    Drawable shape_loan_desc_rect_left_select;
    @BindDrawable(R.drawable.shape_loan_desc_rect_left_unselect)
    Drawable shape_loan_desc_rect_left_unselect;
    @BindDrawable(R.drawable.shape_loan_invest_record_select)
    Drawable shape_loan_invest_record_select;
    @BindDrawable(R.drawable.shape_loan_invest_record_unselect)
    Drawable shape_loan_invest_record_unselect;
    @BindDrawable(R.drawable.shape_loan_desc_back_select)
    Drawable shape_loan_desc_back_select;
    @BindDrawable(R.drawable.shape_loan_desc_back_unselect)
    Drawable shape_loan_desc_back_unselect;


    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initData() {
        initPager();
    }

    /**
     * 初始化viewpager
     */
    private void initPager() {
        fragments = new ArrayList<>();
        fragments.add(new LoanDescFragment());
        // The cast requires the host to be LoanDetailActivity, or a ClassCastException is thrown.
        // loanId is read once here, so the records page keeps the id it was built with.
        fragments.add(LoanInvestRecordFragment.newInstance(((LoanDetailActivity)getActivity()).loanId));
        fragments.add(new LoanBackMoneyFragment());
        // The child fragment manager makes the pages children of this fragment, not of the
        // activity.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments);
        loan_detail_bottom_vp.setAdapter(pagerAdapter);
        loan_detail_bottom_vp.addOnPageChangeListener(this);
        // Three pages need a limit of only 2 to keep every page, so 3 keeps all of them attached.
        // For example, on page 0, pages 1 and 2 stay alive and are not recreated on swipe.
        loan_detail_bottom_vp.setOffscreenPageLimit(3);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_loan_detail_bottom;
    }

    //标信息
    @OnClick(R.id.loan_detail_bottom_tab_desc_tv)
    public void desc() {
        // The style is also set directly, because ViewPager reports no onPageSelected when the
        // item is already current. When the page does change, onPageSelected restyles the tabs a
        // second time with the same index.
        loan_detail_bottom_vp.setCurrentItem(0);
        updateTabStyle(0);
    }

    //投标记录
    @OnClick(R.id.loan_detail_bottom_tab_record_tv)
    public void record() {
        loan_detail_bottom_vp.setCurrentItem(1);
        updateTabStyle(1);
    }

    //还款信息
    @OnClick(R.id.loan_detail_bottom_tab_back_tv)
    public void back() {
        loan_detail_bottom_vp.setCurrentItem(2);
        updateTabStyle(2);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // positionOffset is 0 only when the pager rests exactly on a page, so onTabSettled gets
        // the index of the page it came to rest on.
        if(positionOffset == 0) onTabSettled(position);
    }

    public void onTabSettled(int position) {

    }

    @Override
    public void onPageSelected(int position) {
        // A swipe reaches the tab styling only through this callback.
        updateTabStyle(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * The selected child gets its select drawable and white text, and every other child gets its
     * unselect drawable and blue text. For example, with targetIndex 1, child 0 becomes
     * left_unselect/blue, child 1 becomes record_select/white and child 2 becomes
     * back_unselect/blue. An index outside 0..2 leaves all three unselected. Each child is cast to
     * TextView, so any other view type in the row throws.
     */
    public void updateTabStyle(int targetIndex) {
        //更新底部tab
        for (int i = 0; i < loan_detail_bottom_navigation_ll.getChildCount(); i++) {
            TextView child_textview = (TextView) loan_detail_bottom_navigation_ll.getChildAt(i);
            if (i == 0 && targetIndex == i) {
                child_textview.setBackgroundDrawable(shape_loan_desc_rect_left_select);
                child_textview.setTextColor(white);
            } else if (i == 0) {
                child_textview.setBackgroundDrawable(shape_loan_desc_rect_left_unselect);
                child_textview.setTextColor(blue);
            }

            if (i == 1 && targetIndex == i) {
                child_textview.setBackgroundDrawable(shape_loan_invest_record_select);
                child_textview.setTextColor(white);
            } else if (i == 1) {
                child_textview.setBackgroundDrawable(shape_loan_invest_record_unselect);
                child_textview.setTextColor(blue);
            }

            if (i == 2 && targetIndex == i) {
                child_textview.setBackgroundDrawable(shape_loan_desc_back_select);
                child_textview.setTextColor(white);
            } else if (i == 2) {
                child_textview.setBackgroundDrawable(shape_loan_desc_back_unselect);
                child_textview.setTextColor(blue);
            }
        }
    }
}
