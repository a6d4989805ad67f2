/*
 * Account tab. On each resume it hands the current user to MinePresenter, which answers with
 * showLoggedOut or showProfile: the first shows the login entry and zeroed amounts, the second the
 * mobile number and formatted figures. Taps on the entry views go through openEntry, which opens
 * the screen matching the tapped view's id.
 */
package com.mirarel.p2papp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.Profile;
import com.mirarel.p2papp.presenter.MinePresenter;
import com.mirarel.p2papp.ui.activity.AccountFlowActivity;
import com.mirarel.p2papp.ui.activity.AddressActivity;
import com.mirarel.p2papp.ui.activity.AssignMineActivity;
import com.mirarel.p2papp.ui.activity.AutoInvestActivity;
import com.mirarel.p2papp.ui.activity.BackCalendarActivity;
import com.mirarel.p2papp.ui.activity.DepositActivity;
import com.mirarel.p2papp.ui.activity.InvestRecordActivity;
import com.mirarel.p2papp.ui.activity.InviteFriendActivity;
import com.mirarel.p2papp.ui.activity.LoginActivity;
import com.mirarel.p2papp.ui.activity.MyRedPackageActivity;
import com.mirarel.p2papp.ui.activity.TotalAssetsActivity;
import com.mirarel.p2papp.ui.activity.UserInfoActivity;
import com.mirarel.p2papp.ui.view.MineView;

/**
 * 我的: the account summary and the entries to the user's screens; logged out, login.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineView {

    @BindView(R.id.mine_login_tv)
    TextView mine_login_tv;
    @BindView(R.id.mine_mobile_tv)
    TextView mine_mobile_tv;
    @BindView(R.id.mine_total_assets_tv)
    TextView mine_total_assets_tv;
    @BindView(R.id.mine_earnings_tv)
    TextView mine_earnings_tv;
    @BindView(R.id.mine_usable_tv)
    TextView mine_usable_tv;
    @BindView(R.id.mine_red_package_tv)
    TextView mine_red_package_tv;

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /** Loaded on every return, so a login or an investment made meanwhile shows. */
    @Override
    public void onResume() {
        super.onResume();
        // getUser may return null here; the presenter decides which of the two display states to
        // show.
        presenter.loadProfile(getUser());
    }

    @Override
    public void showLoggedOut() {
        // The login entry and the mobile number trade places, so exactly one of them is visible in
        // each state.
        mine_login_tv.setVisibility(View.VISIBLE);
        mine_mobile_tv.setVisibility(View.GONE);
        // Amounts are reset to 0.00 and the red packet count is cleared, so nothing from an
        // earlier login stays on screen.
        mine_total_assets_tv.setText("0.00");
        mine_earnings_tv.setText("0.00");
        mine_usable_tv.setText("0.00");
        mine_red_package_tv.setText("");
    }

    @Override
    public void showProfile(String mobile, Profile profile) {
        mine_login_tv.setVisibility(View.GONE);
        mine_mobile_tv.setVisibility(View.VISIBLE);
        mine_mobile_tv.setText(mobile);
        // Total assets use formatCurrency while earnings and the usable amount use formatMoney, so
        // the three may be shown in different formats.
        mine_total_assets_tv.setText(StringUtils.formatCurrency(profile.getTotalAssets()));
        mine_earnings_tv.setText(StringUtils.formatMoney(profile.getAccumulatedEarnings()));
        mine_usable_tv.setText(StringUtils.formatMoney(profile.getUsableAmount()));
        // The count is joined to the 个 unit, so a count of 3 shows as 3个.
        mine_red_package_tv.setText(profile.getRedPacketTotalNum() + "个");
    }

    /** Every entry needs a logged-in user; without one it leads to login. */
    @OnClick({R.id.mine_login_tv, R.id.mine_assets_ll, R.id.mine_deposit_tv,
            R.id.mine_invest_record_tv, R.id.mine_back_calendar_tv, R.id.mine_account_flow_tv,
            R.id.mine_red_package_ll, R.id.mine_assign_tv, R.id.mine_auto_invest_tv, R.id.mine_invite_tv,
            R.id.mine_address_tv, R.id.mine_user_info_tv})
    public void openEntry(View entry) {
        // getUser is called again on every tap, so a logout made since the last resume leads to
        // login.
        if (getUser() == null) {
            // Returning here keeps the switch from running for a logged-out user.
            navigateTo(LoginActivity.class);
            return;
        }
        // With a user present, a tap on mine_login_tv matches no case and does nothing; a new
        // entry needs both its id in @OnClick and a case here.
        switch (entry.getId()) {
            case R.id.mine_assets_ll:
                navigateTo(TotalAssetsActivity.class);
                break;
            case R.id.mine_deposit_tv:
                navigateTo(DepositActivity.class);
                break;
            case R.id.mine_invest_record_tv:
                navigateTo(InvestRecordActivity.class);
                break;
            case R.id.mine_back_calendar_tv:
                navigateTo(BackCalendarActivity.class);
                break;
            case R.id.mine_account_flow_tv:
                navigateTo(AccountFlowActivity.class);
                break;
            case R.id.mine_red_package_ll:
                navigateTo(MyRedPackageActivity.class);
                break;
            case R.id.mine_assign_tv:
                navigateTo(AssignMineActivity.class);
                break;
            case R.id.mine_auto_invest_tv:
                navigateTo(AutoInvestActivity.class);
                break;
            case R.id.mine_invite_tv:
                navigateTo(InviteFriendActivity.class);
                break;
            case R.id.mine_address_tv:
                navigateTo(AddressActivity.class);
                break;
            case R.id.mine_user_info_tv:
                navigateTo(UserInfoActivity.class);
                break;
        }
    }
}
