package com.mirarel.p2papp.di;

import com.mirarel.p2papp.ui.activity.AccountFlowActivity;
import com.mirarel.p2papp.ui.activity.AddressActivity;
import com.mirarel.p2papp.ui.activity.AssignMineActivity;
import com.mirarel.p2papp.ui.activity.AutoInvestRecordActivity;
import com.mirarel.p2papp.ui.activity.BackCalendarActivity;
import com.mirarel.p2papp.ui.activity.BankCompleteActivity;
import com.mirarel.p2papp.ui.activity.BankLimitActivity;
import com.mirarel.p2papp.ui.activity.CommonBindBankActivity;
import com.mirarel.p2papp.ui.activity.DepositActivity;
import com.mirarel.p2papp.ui.activity.DepositSuccessActivity;
import com.mirarel.p2papp.ui.activity.EditAddressActivity;
import com.mirarel.p2papp.ui.activity.FindInvestPasswordActivity;
import com.mirarel.p2papp.ui.activity.GestureActivity;
import com.mirarel.p2papp.ui.activity.GestureSplashActivity;
import com.mirarel.p2papp.ui.activity.InvestRecordActivity;
import com.mirarel.p2papp.ui.activity.InvestSuccessActivity;
import com.mirarel.p2papp.ui.activity.InvestmentPhoneActivity;
import com.mirarel.p2papp.ui.activity.InviteFriendActivity;
import com.mirarel.p2papp.ui.activity.LoginAuthActivity;
import com.mirarel.p2papp.ui.activity.LoginPasswordActivity;
import com.mirarel.p2papp.ui.activity.PlayActivity;
import com.mirarel.p2papp.ui.activity.RankActivity;
import com.mirarel.p2papp.ui.activity.SetPasswordActivity;
import com.mirarel.p2papp.ui.activity.ShowImageActivity;
import com.mirarel.p2papp.ui.activity.ShowUserInfoActivity;
import com.mirarel.p2papp.ui.activity.TestActivity;
import com.mirarel.p2papp.ui.activity.TotalAssetsActivity;
import com.mirarel.p2papp.ui.activity.TradeRongbaoActivity;
import com.mirarel.p2papp.ui.activity.TransferRecordActivity;
import com.mirarel.p2papp.ui.activity.ZhaoShangBankActivity;
import com.mirarel.p2papp.ui.fragment.AssignRecordFragment;
import com.mirarel.p2papp.ui.fragment.DepositDetailFragment;
import com.mirarel.p2papp.ui.fragment.InvestRecordListFragment;
import com.mirarel.p2papp.ui.fragment.LoanInvestRecordFragment;
import com.mirarel.p2papp.ui.fragment.RankEarnsFragment;
import com.mirarel.p2papp.ui.fragment.RankInvestFragment;

import dagger.Component;

/**
 * Injects each screen and fragment: its presenter and the stores it asks for.
 */
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(AccountFlowActivity activity);
    void inject(AddressActivity activity);
    void inject(AssignMineActivity activity);
    void inject(AutoInvestRecordActivity activity);
    void inject(BackCalendarActivity activity);
    void inject(BankCompleteActivity activity);
    void inject(BankLimitActivity activity);
    void inject(CommonBindBankActivity activity);
    void inject(DepositActivity activity);
    void inject(DepositSuccessActivity activity);
    void inject(EditAddressActivity activity);
    void inject(FindInvestPasswordActivity activity);
    void inject(GestureActivity activity);
    void inject(GestureSplashActivity activity);
    void inject(InvestRecordActivity activity);
    void inject(InvestSuccessActivity activity);
    void inject(InvestmentPhoneActivity activity);
    void inject(InviteFriendActivity activity);
    void inject(LoginAuthActivity activity);
    void inject(LoginPasswordActivity activity);
    void inject(PlayActivity activity);
    void inject(RankActivity activity);
    void inject(SetPasswordActivity activity);
    void inject(ShowImageActivity activity);
    void inject(ShowUserInfoActivity activity);
    void inject(TestActivity activity);
    void inject(TotalAssetsActivity activity);
    void inject(TradeRongbaoActivity activity);
    void inject(TransferRecordActivity activity);
    void inject(ZhaoShangBankActivity activity);

    void inject(AssignRecordFragment fragment);
    void inject(DepositDetailFragment fragment);
    void inject(InvestRecordListFragment fragment);
    void inject(LoanInvestRecordFragment fragment);
    void inject(RankEarnsFragment fragment);
    void inject(RankInvestFragment fragment);
}
