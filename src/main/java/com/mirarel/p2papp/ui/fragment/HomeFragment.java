/*
 * Home screen driven by HomePresenter. initData wires the banner tap, sets up the loan list with
 * an empty adapter and asks the presenter for data, which comes back through showBanners,
 * showFigures and showLoans. The banner list kept by showBanners is what banner taps index into,
 * so images and taps stay aligned.
 */
package com.mirarel.p2papp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.image.RecyclerViewUtils;
import com.mirarel.p2papp.netinterface.bean.Banner;
import com.mirarel.p2papp.netinterface.bean.Loan;
import com.mirarel.p2papp.presenter.HomePresenter;
import com.mirarel.p2papp.ui.activity.RankActivity;
import com.mirarel.p2papp.ui.activity.WebBannerDetailActivity;
import com.mirarel.p2papp.ui.adapter.InvestAdapter;
import com.mirarel.p2papp.ui.view.HomeView;
import com.mirarel.p2papp.widget.shufffingbanner.ItemClickListener;
import com.mirarel.p2papp.widget.shufffingbanner.ShufBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: banners, the platform's figures and the loans on offer.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView, ItemClickListener {

    @BindView(R.id.home_banner)
    ShufBanner home_banner;
    @BindView(R.id.home_amount_count_tv)
    TextView home_amount_count_tv;
    @BindView(R.id.home_earnings_count_tv)
    TextView home_earnings_count_tv;
    @BindView(R.id.home_user_count_tv)
    TextView home_user_count_tv;
    @BindView(R.id.home_operating_days_tv)
    TextView home_operating_days_tv;
    @BindView(R.id.home_loan_rv)
    RecyclerView home_loan_rv;

    /**
     * Starts empty and is replaced, not copied, by showBanners.
     */
    private List<Banner> banners = new ArrayList<>();
    private InvestAdapter adapter;

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {
        home_banner.setItemClcikListener(this);
        RecyclerViewUtils.setup(home_loan_rv);
        // The adapter must exist before loadData, because the presenter's answer arrives through
        // showLoans, which writes into it.
        adapter = new InvestAdapter(new ArrayList<Loan>());
        home_loan_rv.setAdapter(adapter);
        presenter.loadData();
    }

    @Override
    public void showBanners(List<Banner> banners) {
        this.banners = banners;
        // Image URLs are taken in banner order, so the position reported on a tap maps straight
        // back to banners: a tap on the third image gives position 2 and banners.get(2).
        List<String> images = new ArrayList<>();
        for (Banner banner : banners) {
            images.add(banner.getImgUrl());
        }
        home_banner.setImages(images, true);
    }

    @Override
    public void showFigures(String amount, String earnings, String users, String days) {
        home_amount_count_tv.setText(amount);
        home_earnings_count_tv.setText(earnings);
        home_user_count_tv.setText(users);
        home_operating_days_tv.setText(days);
    }

    @Override
    public void showLoans(List<Loan> loans) {
        adapter.replaceItems(loans);
    }

    @Override
    public void onItemClick(int position) {
        Bundle bundle = new Bundle();
        // The whole Banner goes into the bundle, which compiles only because it is Serializable;
        // position must lie within the current banners list.
        bundle.putSerializable("INTENT_WEB_BANNER", banners.get(position));
        navigateTo(WebBannerDetailActivity.class, bundle);
    }

    /** The figures lead to the rankings, which show them too. */
    @OnClick(R.id.home_figures_ll)
    public void openRank() {
        navigateTo(RankActivity.class);
    }
}
