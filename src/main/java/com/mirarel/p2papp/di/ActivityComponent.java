package com.mirarel.p2papp.di;

import com.mirarel.p2papp.ui.activity.AccountFlowActivity;
import com.mirarel.p2papp.ui.activity.AddressActivity;
import com.mirarel.p2papp.ui.activity.AssignDetailActivity;
import com.mirarel.p2papp.ui.activity.AssignMineActivity;
import com.mirarel.p2papp.ui.activity.AutoInvestActivity;
import com.mirarel.p2papp.ui.activity.AutoInvestRecordActivity;
import com.mirarel.p2papp.ui.activity.BackCalendarActivity;
import com.mirarel.p2papp.ui.activity.BankCompleteActivity;
import com.mirarel.p2papp.ui.activity.BankLimitActivity;
import com.mirarel.p2papp.ui.activity.BindBankActivity;
import com.mirarel.p2papp.ui.activity.CommonBindBankActivity;
import com.mirarel.p2papp.ui.activity.ConfirmLoanActivity;
import com.mirarel.p2papp.ui.activity.DepositActivity;
import com.mirarel.p2papp.ui.activity.DepositSuccessActivity;
import com.mirarel.p2papp.ui.activity.EditAddressActivity;
import com.mirarel.p2papp.ui.activity.FindInvestPasswordActivity;
import com.mirarel.p2papp.ui.activity.FixInvestPhoneActivity;
import com.mirarel.p2papp.ui.activity.FixInvestPhoneUpdataActivity;
import com.mirarel.p2papp.ui.activity.FixPhoneSuccessWaitActivity;
import com.mirarel.p2papp.ui.activity.FixRegisterPhoneActivity;
import com.mirarel.p2papp.ui.activity.FixRegisterPhoneNextActivity;
import com.mirarel.p2papp.ui.activity.FixRegisterPhonePreActivity;
import com.mirarel.p2papp.ui.activity.FixRegisterPhoneUpDataActivity;
import com.mirarel.p2papp.ui.activity.GestureActivity;
import com.mirarel.p2papp.ui.activity.GestureLoginActivity;
import com.mirarel.p2papp.ui.activity.GestureSplashActivity;
import com.mirarel.p2papp.ui.activity.GuideActivity;
import com.mirarel.p2papp.ui.activity.InvestRecordActivity;
import com.mirarel.p2papp.ui.activity.InvestSuccessActivity;
import com.mirarel.p2papp.ui.activity.InvestmentPhoneActivity;
import com.mirarel.p2papp.ui.activity.InviteFriendActivity;
import com.mirarel.p2papp.ui.activity.LoanDetailActivity;
import com.mirarel.p2papp.ui.activity.LoginActivity;
import com.mirarel.p2papp.ui.activity.LoginAuthActivity;
import com.mirarel.p2papp.ui.activity.LoginPasswordActivity;
import com.mirarel.p2papp.ui.activity.MainActivity;
import com.mirarel.p2papp.ui.activity.MyBankActivity;
import com.mirarel.p2papp.ui.activity.MyRedPackageActivity;
import com.mirarel.p2papp.ui.activity.PayActivity;
import com.mirarel.p2papp.ui.activity.PlayActivity;
import com.mirarel.p2papp.ui.activity.RankActivity;
import com.mirarel.p2papp.ui.activity.RegisterAuthActivity;
import com.mirarel.p2papp.ui.activity.SelectRedPackageActivity;
import com.mirarel.p2papp.ui.activity.SetPasswordActivity;
import com.mirarel.p2papp.ui.activity.ShowImageActivity;
import com.mirarel.p2papp.ui.activity.ShowUserInfoActivity;
import com.mirarel.p2papp.ui.activity.SplashActivity;
import com.mirarel.p2papp.ui.activity.TestActivity;
import com.mirarel.p2papp.ui.activity.TotalAssetsActivity;
import com.mirarel.p2papp.ui.activity.TradeRongbaoActivity;
import com.mirarel.p2papp.ui.activity.TransferRecordActivity;
import com.mirarel.p2papp.ui.activity.UnbundlingBankActivity;
import com.mirarel.p2papp.ui.activity.UserAuthActivity;
import com.mirarel.p2papp.ui.activity.UserInfoActivity;
import com.mirarel.p2papp.ui.activity.WebBannerDetailActivity;
import com.mirarel.p2papp.ui.activity.WebDetailActivity;
import com.mirarel.p2papp.ui.activity.ZhaoShangBankActivity;
import com.mirarel.p2papp.ui.fragment.AssignFragment;
import com.mirarel.p2papp.ui.fragment.AssignRecordFragment;
import com.mirarel.p2papp.ui.fragment.DepositDetailFragment;
import com.mirarel.p2papp.ui.fragment.HomeFragment;
import com.mirarel.p2papp.ui.fragment.InvestFragment;
import com.mirarel.p2papp.ui.fragment.InvestRecordListFragment;
import com.mirarel.p2papp.ui.fragment.LoanDetailTopFragment;
import com.mirarel.p2papp.ui.fragment.LoanInvestRecordFragment;
import com.mirarel.p2papp.ui.fragment.MineFragment;
import com.mirarel.p2papp.ui.fragment.MoneyFragment;
import com.mirarel.p2papp.ui.fragment.RankEarnsFragment;
import com.mirarel.p2papp.ui.fragment.RankInvestFragment;
import com.mirarel.p2papp.ui.fragment.RedPackageFragment;

import dagger.Component;

/**
 * Injects each screen and fragment: its presenter and the stores it asks for.
 */
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(AccountFlowActivity activity);

    void inject(AddressActivity activity);

    void inject(AssignDetailActivity activity);

    void inject(AssignMineActivity activity);

    void inject(AutoInvestActivity activity);

    void inject(AutoInvestRecordActivity activity);

    void inject(BackCalendarActivity activity);

    void inject(BankCompleteActivity activity);

    void inject(BankLimitActivity activity);

    void inject(BindBankActivity activity);

    void inject(CommonBindBankActivity activity);

    void inject(ConfirmLoanActivity activity);

    void inject(DepositActivity activity);

    void inject(DepositSuccessActivity activity);

    void inject(EditAddressActivity activity);

    void inject(FindInvestPasswordActivity activity);

    void inject(FixInvestPhoneActivity activity);

    void inject(FixInvestPhoneUpdataActivity activity);

    void inject(FixPhoneSuccessWaitActivity activity);

    void inject(FixRegisterPhoneActivity activity);

    void inject(FixRegisterPhoneNextActivity activity);

    void inject(FixRegisterPhonePreActivity activity);

    void inject(FixRegisterPhoneUpDataActivity activity);

    void inject(GestureActivity activity);

    void inject(GestureLoginActivity activity);

    void inject(GestureSplashActivity activity);

    void inject(GuideActivity activity);

    void inject(InvestRecordActivity activity);

    void inject(InvestSuccessActivity activity);

    void inject(InvestmentPhoneActivity activity);

    void inject(InviteFriendActivity activity);

    void inject(LoanDetailActivity activity);

    void inject(LoginActivity activity);

    void inject(LoginAuthActivity activity);

    void inject(LoginPasswordActivity activity);

    void inject(MainActivity activity);

    void inject(MyBankActivity activity);

    void inject(MyRedPackageActivity activity);

    void inject(PayActivity activity);

    void inject(PlayActivity activity);

    void inject(RankActivity activity);

    void inject(RegisterAuthActivity activity);

    void inject(SelectRedPackageActivity activity);

    void inject(SetPasswordActivity activity);

    void inject(ShowImageActivity activity);

    void inject(ShowUserInfoActivity activity);

    void inject(SplashActivity activity);

    void inject(TestActivity activity);

    void inject(TotalAssetsActivity activity);

    void inject(TradeRongbaoActivity activity);

    void inject(TransferRecordActivity activity);

    void inject(UnbundlingBankActivity activity);

    void inject(UserAuthActivity activity);

    void inject(UserInfoActivity activity);

    void inject(WebBannerDetailActivity activity);

    void inject(WebDetailActivity activity);

    void inject(ZhaoShangBankActivity activity);

    void inject(AssignFragment fragment);

    void inject(AssignRecordFragment fragment);

    void inject(DepositDetailFragment fragment);

    void inject(HomeFragment fragment);

    void inject(InvestFragment fragment);

    void inject(InvestRecordListFragment fragment);

    void inject(LoanDetailTopFragment fragment);

    void inject(LoanInvestRecordFragment fragment);

    void inject(MineFragment fragment);

    void inject(MoneyFragment fragment);

    void inject(RankEarnsFragment fragment);

    void inject(RankInvestFragment fragment);

    void inject(RedPackageFragment fragment);
}
