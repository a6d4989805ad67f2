package com.mirarel.p2papp.di;

import com.mirarel.p2papp.ui.activity.AddressActivity;
import com.mirarel.p2papp.ui.activity.EditAddressActivity;
import com.mirarel.p2papp.ui.activity.InviteFriendActivity;
import com.mirarel.p2papp.ui.activity.TestActivity;
import com.mirarel.p2papp.ui.activity.InvestSuccessActivity;

import dagger.Component;

/**
 * Injects each screen and fragment: its presenter and the stores it asks for.
 */
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(AddressActivity activity);
    void inject(EditAddressActivity activity);
    void inject(InviteFriendActivity activity);
    void inject(TestActivity activity);
    void inject(InvestSuccessActivity activity);
}
