/*
 * Shows the user's assignment records as three swipeable tabs, one AssignRecordFragment per status
 * key ("usable", "underway", "success"), with a help image behind the title bar's right button.
 * initViews builds the pager and its tab wiring, and it also hooks the title bar. The tab layout
 * and the pager are linked both ways, so swiping moves the tab indicator and tapping a tab moves
 * the pager.
 */
package com.mirarel.p2papp.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.AssignMinePresenter;
import com.mirarel.p2papp.ui.view.AssignMineView;
import com.mirarel.p2papp.ui.adapter.AssignRecordAdapter;
import com.mirarel.p2papp.ui.fragment.AssignRecordFragment;
import com.mirarel.p2papp.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AssignMineActivity extends BaseActivity<AssignMinePresenter> implements
        AssignMineView {
    @Override
    protected void initViews() {
        setupViewPager();
        titlebar.setTitleBarClickListener(new TitleBar.SimpleTitleBarClickListener() {

            @Override
            public void onRightClick() {
                showHelpDialog();
            }
        });
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assign_mine;
    }

    /**
     * Pages are added in a fixed order, so tab positions 0, 1 and 2 map to the status keys in the
     * order they are added here.
     */
    private void setupViewPager() {
        fragments.add(AssignRecordFragment.newInstance("usable"));
        fragments.add(AssignRecordFragment.newInstance("underway"));
        fragments.add(AssignRecordFragment.newInstance("success"));
        adapter = new AssignRecordAdapter(getSupportFragmentManager(), fragments);
        assign_record_vp.setAdapter(adapter);
        // A limit of 4 is larger than the three pages, so no fragment is released while the user
        // swipes between tabs.
        assign_record_vp.setOffscreenPageLimit(4);
        assign_record_vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(
                assign_record_tab_layout));
        assign_record_tab_layout.setupWithViewPager(assign_record_vp);
        assign_record_tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                final int position = tab.getPosition();
                // A tap on the first tab (position 0) jumps there without animation. Positions 1
                // and 2 scroll smoothly.
                if (position < 1) {
                    assign_record_vp.setCurrentItem(position,
                            false);
                } else {
                    assign_record_vp.setCurrentItem(position,
                            true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @BindView(R.id.assign_record_tab_layout)
    TabLayout assign_record_tab_layout;
    @BindView(R.id.assign_record_vp)
    ViewPager assign_record_vp;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    private AssignRecordAdapter adapter;
    /**
     * Filled once by setupViewPager and handed to the adapter, which reads pages from this same
     * list.
     */
    List<Fragment> fragments = new ArrayList<>();


    /**
     * Wraps the help drawable in a bare ImageView and uses it as the dialog's entire content,
     * styled by GrayBackgroundDialog.
     */
    public void showHelpDialog() {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.assign_record_help);
        AlertDialog dialog = new AlertDialog.Builder(this
                , R.style.GrayBackgroundDialog)
                .setView(imageView).create();
        dialog.show();
    }
}
