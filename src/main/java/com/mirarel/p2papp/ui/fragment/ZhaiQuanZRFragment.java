/*
 * Hosts three tabs in a ViewPager, CanZhuanFragment, ZhuanRJiLuFragment and YiRenGouFragment at
 * positions 0, 1 and 2, with three header layouts as the tab buttons. Clicking a header only calls
 * setCurrentItem for its position. The pager then reports onPageSelected, which highlights that
 * header and dims the other two, so both swipes and clicks style the headers through this one
 * path. The page fragments are created once in initViewPager, and MyAdapter serves them from the
 * fragments list through the child fragment manager. Each time the fragment becomes visible again
 * it sets MainActivity's title.
 */
package com.mirarel.p2papp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 债权转让 父类
 */
public class ZhaiQuanZRFragment extends BaseFragment implements ViewPager.OnPageChangeListener,
        View.OnClickListener {

    /**
     * Each header layout is used with a TextView as child 0 and an indicator ImageView as child 1;
     * onPageSelected casts the children by these positions.
     */
    private RelativeLayout left;
    private RelativeLayout centre;
    private RelativeLayout right;
    private ViewPager vp;
    private List<Fragment> fragments;
    private MyAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_zhaiquanzr1, null);

        initViewPager(view);

        left = (RelativeLayout) view.findViewById(R.id.rl_investtitle_left);
        centre = (RelativeLayout) view.findViewById(R.id.rl_investtitle_centre);
        right = (RelativeLayout) view.findViewById(R.id.rl_investtitle_right);

        left.setOnClickListener(this);
        centre.setOnClickListener(this);
        right.setOnClickListener(this);
        return view;
    }

    // 初始化viewpager,并且将需要展示的三个fragment加入到viewpager
    private void initViewPager(View v) {
        fragments = new ArrayList<Fragment>();
        vp = (ViewPager) v.findViewById(R.id.vp_invest);
        // The order of this list fixes the page positions 0, 1 and 2 that onClick and
        // onPageSelected hard-code.
        fragments.add(new CanZhuanFragment());
        fragments.add(new ZhuanRJiLuFragment());
        fragments.add(new YiRenGouFragment());
        // The child manager nests the page fragments under this fragment, so they follow its
        // lifecycle rather than the activity's.
        adapter = new MyAdapter(getChildFragmentManager());
        vp.setAdapter(adapter);
        vp.addOnPageChangeListener(this);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Acts only when the fragment becomes visible; hiding it leaves the title bar as it is.
        if (hidden == false) {
            ((MainActivity) getActivity()).showTitle();
            ((MainActivity) getActivity()).setTitleName("债权转让");
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
    }

    class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in initViewPager rather than creating a new one.
            // FragmentPagerAdapter calls this only when its manager holds no fragment for the
            // position.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Always 3, the number of fragments added in initViewPager.
            return fragments.size();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // For example, swiping to page 2 sets the right header's text to #318fff and shows its
        // indicator, and sets the left and centre headers to #8dccff with their indicators GONE.
        // Any position outside 0 to 2 changes nothing.
        if (position == 0) {
            ((TextView) left.getChildAt(0)).setTextColor(Color.parseColor("#318fff"));
            ((ImageView) left.getChildAt(1)).setVisibility(View.VISIBLE);
            ((TextView) centre.getChildAt(0)).setTextColor(Color.parseColor("#8dccff"));
            ((ImageView) centre.getChildAt(1)).setVisibility(View.GONE);
            ((TextView) right.getChildAt(0)).setTextColor(Color.parseColor("#8dccff"));
            ((ImageView) right.getChildAt(1)).setVisibility(View.GONE);
        } else if (position == 1) {
            ((TextView) centre.getChildAt(0)).setTextColor(Color.parseColor("#318fff"));
            ((ImageView) centre.getChildAt(1)).setVisibility(View.VISIBLE);
            ((TextView) right.getChildAt(0)).setTextColor(Color.parseColor("#8dccff"));
            ((ImageView) right.getChildAt(1)).setVisibility(View.GONE);
            ((TextView) left.getChildAt(0)).setTextColor(Color.parseColor("#8dccff"));
            ((ImageView) left.getChildAt(1)).setVisibility(View.GONE);
        } else if (position == 2) {
            ((TextView) right.getChildAt(0)).setTextColor(Color.parseColor("#318fff"));
            ((ImageView) right.getChildAt(1)).setVisibility(View.VISIBLE);
            ((TextView) centre.getChildAt(0)).setTextColor(Color.parseColor("#8dccff"));
            ((ImageView) centre.getChildAt(1)).setVisibility(View.GONE);
            ((TextView) left.getChildAt(0)).setTextColor(Color.parseColor("#8dccff"));
            ((ImageView) left.getChildAt(1)).setVisibility(View.GONE);
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // Switches the page only; the header colours are updated by onPageSelected when the pager
        // reports the change.
        switch (v.getId()) {
        case R.id.rl_investtitle_left:
            vp.setCurrentItem(0);
            break;
        case R.id.rl_investtitle_right:
            vp.setCurrentItem(2);
            break;
        case R.id.rl_investtitle_centre:
            vp.setCurrentItem(1);
            break;
        }
    }

}
