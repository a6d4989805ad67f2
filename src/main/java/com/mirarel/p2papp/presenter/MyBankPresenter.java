/*
 * Loads the user's bound card from the deposit-balance call and fills MyBankView with it, keeping
 * the card and the real name for later steps. Completing the branch opens BankCompleteActivity
 * with the card's current branch; its result is saved through saveBranch, and then the card is
 * reloaded. Unbinding either moves on to binding a new card, passing the kept real name, or shows
 * the server's message in a dialog. bankBackground, branchOf and saveBranch are static and take
 * the view and lifecycle as arguments, so other presenters in the package can call them.
 */
package com.mirarel.p2papp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.api.Lifecycle;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.RepayBankCardInfo;
import com.mirarel.p2papp.netinterface.request.BankCardUnbindRequest;
import com.mirarel.p2papp.netinterface.request.DepositBalanceImformationRequest;
import com.mirarel.p2papp.netinterface.request.ModifyBindBankcardRequest;
import com.mirarel.p2papp.netinterface.response.DepositBalanceImformationResponse;
import com.mirarel.p2papp.netinterface.response.MiraRelResponse;
import com.mirarel.p2papp.netinterface.response.ModifyBindBankcardResponse;
import com.mirarel.p2papp.ui.activity.BankCompleteActivity;
import com.mirarel.p2papp.ui.activity.BankLimitActivity;
import com.mirarel.p2papp.ui.activity.CommonBindBankActivity;
import com.mirarel.p2papp.ui.view.BaseView;
import com.mirarel.p2papp.ui.view.MyBankView;

import javax.inject.Inject;

/**
 * My bound card: its limits, whether its branch is filled in, and unbinding it to bind another.
 */
public class MyBankPresenter extends BasePresenter<MyBankView> {

    /**
     * Request code for BankCompleteActivity. onActivityResult acts only on a result with this code
     * and RESULT_OK.
     */
    static final int REQUEST_COMPLETE = 100;

    /**
     * Parallel to BANK_BACKGROUNDS: the bank at index i uses the drawable at the same index, so
     * both arrays must keep the same length and order.
     */
    private static final String[] BANK_NAMES = {"中国工商银行", "中国农业银行", "中国银行", "中国建设银行",
            "交通银行", "招商银行", "浦发银行", "中国邮政储蓄银行", "民生银行", "兴业银行", "中信银行", "平安银行"};
    private static final int[] BANK_BACKGROUNDS = {R.drawable.gonghang, R.drawable.nonghang,
            R.drawable.zhonghang, R.drawable.jianhang, R.drawable.jiaotong, R.drawable.zhaoshang,
            R.drawable.pufa, R.drawable.youzheng, R.drawable.mingshen, R.drawable.xingye,
            R.drawable.zhongxin, R.drawable.pinan};

    /**
     * Set only by a successful loadBankInfo. toBankComplete reads card and unbindBank reads
     * realName, so both are null until that load succeeds.
     */
    private RepayBankCardInfo card;
    private String realName;

    @Inject
    public MyBankPresenter() {
    }

    public void loadBankInfo() {
        DepositBalanceImformationRequest request = new DepositBalanceImformationRequest();
        request.setUser_id(view.getUser().getId());
        ApiClient.execute(request, new ApiSubscriber<DepositBalanceImformationResponse>() {
            @Override
            public void onNext(DepositBalanceImformationResponse response) {
                // Two cases share one exit: a failed call shows the server's message, and a
                // successful call with no card shows that no card is bound.
                if (!response.isSuccess() || response.getRepayBankCardInfo() == null) {
                    view.showToast(response.isSuccess() ? "您还未绑定银行卡" : response.getMsg());
                    return;
                }
                card = response.getRepayBankCardInfo();
                realName = response.getRealName();
                // A card counts as complete when its sub-branch is non-empty. That one flag picks
                // both the status text and blue versus orange.
                boolean complete = !StringUtils.isEmpty(card.getBankSubBranch());
                view.setBankIcon(card.getBankCardIcon());
                view.setBankName(card.getBankName());
                // Three fixed masked groups are followed by whatever getBankSecurityCardNo
                // returns.
                view.setBankCardNo("**** **** **** " + card.getBankSecurityCardNo());
                view.setLimitDay("单日限额" + card.getSingleDayLimit() + "元");
                view.setLimitQuota("单笔限额" + card.getSingleQuotaLimit() + "元");
                view.setBankStatus(complete ? "已完善" : "待完善");
                view.setBankStatusColor(ContextCompat.getColor(view.getActivity(), complete ? R.color.blue : R.color.orange));
                view.setBankBackground(bankBackground(card.getBankName()));
            }
        }, lifecycle);
    }

    public void toBankComplete() {
        // isFromDeposit is false here. The card's current province, city and branch are sent, so
        // the screen starts from them.
        view.openActivityForResult(BankCompleteActivity.class, branchOf(card, false), REQUEST_COMPLETE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_COMPLETE && resultCode == Activity.RESULT_OK) {
            // The reload runs after every save response, successful or not, so the status text and
            // colour reflect what the server now holds.
            saveBranch(view, lifecycle, data, new Runnable() {
                @Override
                public void run() {
                    loadBankInfo();
                }
            });
        }
    }

    public void toBankLimit() {
        view.navigateTo(BankLimitActivity.class);
    }

    /**
     * Refused while money or investments remain; the refusal's message is the change id for
     * unbinding with documents. Unbound, the new card is bound next.
     */
    public void unbindBank() {
        BankCardUnbindRequest request = new BankCardUnbindRequest();
        request.setUser_id(view.getUser().getId());
        ApiClient.execute(request, new ApiSubscriber<MiraRelResponse>() {
            @Override
            public void onNext(MiraRelResponse response) {
                if (response.isSuccess()) {
                    view.showToast("解绑成功，请绑定新的银行卡");
                    Bundle bundle = new Bundle();
                    // The real name kept by loadBankInfo is passed on under "INTENT_REALNAME".
                    bundle.putString("INTENT_REALNAME", realName);
                    view.navigateTo(CommonBindBankActivity.class, bundle);
                } else {
                    view.showUnbindFailDialog(response.getMsg());
                }
            }
        }, lifecycle);
    }

    /** The card's background by its bank; the title colour for a bank without one. */
    static int bankBackground(String bankName) {
        // Linear search by exact name. For example, "招商银行" is index 5 and gets
        // R.drawable.zhaoshang; an unlisted or null name matches nothing and falls through.
        for (int i = 0; i < BANK_NAMES.length; i++) {
            if (BANK_NAMES[i].equals(bankName)) {
                return BANK_BACKGROUNDS[i];
            }
        }
        return R.color.blue;
    }

    /** The extras BankCompleteActivity starts with: the card's province, city and branch. */
    static Bundle branchOf(RepayBankCardInfo card, boolean isFromDeposit) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("INTENT_IS_FROM_DEPOSIT", isFromDeposit);
        bundle.putString("INTENT_PROVINCE", card.getBankProvince());
        bundle.putString("INTENT_CITY", card.getBankCity());
        bundle.putString("INTENT_BRANCH", card.getBankSubBranch());
        return bundle;
    }

    /** Saves the province, city and branch BankCompleteActivity returned, then runs after. */
    static void saveBranch(final BaseView view, Lifecycle lifecycle, Intent data, final Runnable after) {
        ModifyBindBankcardRequest request = new ModifyBindBankcardRequest();
        request.setUser_id(view.getUser().getId());
        // The extras are read under the same keys branchOf writes, so the two methods must change
        // together.
        request.setProvince(data.getStringExtra("INTENT_PROVINCE"));
        request.setCity(data.getStringExtra("INTENT_CITY"));
        request.setBranch(data.getStringExtra("INTENT_BRANCH"));
        ApiClient.execute(request, new ApiSubscriber<ModifyBindBankcardResponse>() {
            @Override
            public void onNext(ModifyBindBankcardResponse response) {
                // after runs whenever a response arrives, successful or not.
                view.showToast(response.isSuccess() ? "开户行信息已保存" : response.getMsg());
                after.run();
            }
        }, lifecycle);
    }
}
