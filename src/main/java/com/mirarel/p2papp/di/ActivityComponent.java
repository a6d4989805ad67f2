package com.mirarel.p2papp.di;

import com.mirarel.p2papp.ui.activity.GestureActivity;
import com.mirarel.p2papp.ui.activity.GestureSplashActivity;
import com.mirarel.p2papp.ui.activity.AddressActivity;
import com.mirarel.p2papp.ui.activity.EditAddressActivity;
import com.mirarel.p2papp.ui.activity.InviteFriendActivity;
import com.mirarel.p2papp.ui.activity.TestActivity;
import com.mirarel.p2papp.ui.activity.InvestSuccessActivity;
import com.mirarel.p2papp.ui.activity.LoginAuthActivity;
import com.mirarel.p2papp.ui.activity.LoginPasswordActivity;
import com.mirarel.p2papp.ui.activity.SetPasswordActivity;
import com.mirarel.p2papp.ui.activity.TransferRecordActivity;

import dagger.Component;

/**
 * Injects each screen and fragment: its presenter and the stores it asks for.
 */
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(GestureActivity activity);

    void inject(GestureSplashActivity activity);

    void inject(AddressActivity activity);
    void inject(EditAddressActivity activity);
    void inject(InviteFriendActivity activity);
    void inject(TestActivity activity);
    void inject(InvestSuccessActivity activity);

    void inject(LoginAuthActivity activity);

    void inject(LoginPasswordActivity activity);

    void inject(SetPasswordActivity activity);
    void inject(TransferRecordActivity activity);
}
