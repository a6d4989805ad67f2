/*
 * Deposit screen with two tabs, normal and quick, each backed by a DepositDetailFragment. The
 * ViewPager and the TabLayout are linked both ways. onRestart refreshes the page on the selected
 * tab. A layout-change listener on the root view scrolls the selected page to its bottom when the
 * layout shrinks by more than a third of the display height.
 */
package com.mirarel.p2papp.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ScrollView;

import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.DepositPresenter;
import com.mirarel.p2papp.ui.view.DepositView;
import com.mirarel.p2papp.ui.adapter.DepositAdapter;
import com.mirarel.p2papp.ui.fragment.DepositDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class DepositActivity extends BaseActivity<DepositPresenter> implements View.OnLayoutChangeListener, DepositView {

    @BindView(R.id.despoit_tab_layout)
    TabLayout despoit_tab_layout;
    @BindView(R.id.despoit_vp)
    ViewPager despoit_vp;
    @BindView(R.id.root_view)
    View root_view;

    private DepositAdapter adapter;
    /**
     * Order matches tab order, normal then quick, because onRestart and onLayoutChange index this
     * list by getSelectedTabPosition and cast the entry to DepositDetailFragment.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initViews() {

        fragments.add(DepositDetailFragment.newInstance(DepositDetailFragment.TYPE_NORMAL));
        fragments.add(DepositDetailFragment.newInstance(DepositDetailFragment.TYPE_QUICK));

        adapter = new DepositAdapter(getSupportFragmentManager(), fragments);
        despoit_vp.setAdapter(adapter);
        // A limit of 2 covers both pages, so neither fragment's view is dropped when the user
        // switches tabs.
        despoit_vp.setOffscreenPageLimit(2);

        despoit_vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(despoit_tab_layout));

        despoit_tab_layout.setupWithViewPager(despoit_vp);
        // DepositTabSelectedListener receives this activity along with the tab events.
        despoit_tab_layout.addOnTabSelectedListener(new DepositTabSelectedListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        root_view.addOnLayoutChangeListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        //重新拉取页面数据
        DepositDetailFragment curFragment = (DepositDetailFragment) fragments.get(despoit_tab_layout.getSelectedTabPosition());
        // Only the selected page reloads; the other tab keeps its data.
        curFragment.refresh();

    }

    @Override
    protected void inject(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deposit;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        // Layout shrank by more than a third of the screen (soft keyboard shown): scroll the current page down
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > (getWindowManager().getDefaultDisplay().getHeight() / 3)) {

            // With a display height of 1920 the threshold is 640: bottom going from 1800 to 1000
            // shrinks by 800 and triggers the scroll. The zero checks skip layouts where either
            // old or new bottom is 0.
            DepositDetailFragment curFragment = (DepositDetailFragment) fragments.get(despoit_tab_layout.getSelectedTabPosition());
            curFragment.root_view.fullScroll(ScrollView.FOCUS_DOWN);

        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > (getWindowManager().getDefaultDisplay().getHeight() / 3)) {

        }
    }
}
