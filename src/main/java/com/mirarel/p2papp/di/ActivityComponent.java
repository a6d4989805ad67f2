package com.mirarel.p2papp.di;

import com.mirarel.p2papp.ui.activity.AccountFlowActivity;
import com.mirarel.p2papp.ui.activity.AutoInvestRecordActivity;
import com.mirarel.p2papp.ui.activity.BackCalendarActivity;
import com.mirarel.p2papp.ui.activity.InvestRecordActivity;
import com.mirarel.p2papp.ui.activity.InvestSuccessActivity;
import com.mirarel.p2papp.ui.activity.TotalAssetsActivity;
import com.mirarel.p2papp.ui.fragment.InvestRecordListFragment;

import dagger.Component;

/**
 * Injects each screen and fragment: its presenter and the stores it asks for.
 */
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(AccountFlowActivity activity);

    void inject(AutoInvestRecordActivity activity);

    void inject(BackCalendarActivity activity);

    void inject(InvestRecordActivity activity);

    void inject(InvestSuccessActivity activity);

    void inject(TotalAssetsActivity activity);

    void inject(InvestRecordListFragment fragment);
}
