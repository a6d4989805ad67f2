package com.mirarel.p2papp.di;

import com.mirarel.p2papp.ui.activity.InvestSuccessActivity;
import com.mirarel.p2papp.ui.activity.RankActivity;
import com.mirarel.p2papp.ui.activity.ShowImageActivity;
import com.mirarel.p2papp.ui.fragment.LoanInvestRecordFragment;
import com.mirarel.p2papp.ui.fragment.RankEarnsFragment;
import com.mirarel.p2papp.ui.fragment.RankInvestFragment;

import dagger.Component;

/**
 * Injects each screen and fragment: its presenter and the stores it asks for.
 */
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(InvestSuccessActivity activity);
    void inject(RankActivity activity);
    void inject(ShowImageActivity activity);
    void inject(LoanInvestRecordFragment fragment);
    void inject(RankEarnsFragment fragment);
    void inject(RankInvestFragment fragment);
}
