package com.mirarel.p2papp.di;

import com.mirarel.p2papp.ui.activity.GuideActivity;
import com.mirarel.p2papp.ui.activity.InvestSuccessActivity;
import com.mirarel.p2papp.ui.activity.MainActivity;
import com.mirarel.p2papp.ui.activity.SplashActivity;
import com.mirarel.p2papp.ui.fragment.AssignFragment;
import com.mirarel.p2papp.ui.fragment.HomeFragment;
import com.mirarel.p2papp.ui.fragment.InvestFragment;
import com.mirarel.p2papp.ui.fragment.MineFragment;
import com.mirarel.p2papp.ui.fragment.MoneyFragment;

import dagger.Component;

/**
 * Injects each screen and fragment: its presenter and the stores it asks for.
 */
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(GuideActivity activity);

    void inject(InvestSuccessActivity activity);

    void inject(MainActivity activity);

    void inject(SplashActivity activity);

    void inject(AssignFragment fragment);

    void inject(HomeFragment fragment);

    void inject(InvestFragment fragment);

    void inject(MineFragment fragment);

    void inject(MoneyFragment fragment);
}
