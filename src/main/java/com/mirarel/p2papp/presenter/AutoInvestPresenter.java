/*
 * Reads the user's auto-invest settings into the screen and writes them back when the switch turns
 * auto-invest on or off. The term flags travel as a four-element boolean array in the same order
 * both ways. open mirrors the server and changes only when a write succeeds. Turning on takes two
 * steps: switchAutoInvest hands over to the view through onOpenChecked, and the view calls
 * openAutoInvest once the user confirms.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.AutoInvestInitData;
import com.mirarel.p2papp.netinterface.request.AutoInvestInitDataRequest;
import com.mirarel.p2papp.netinterface.request.AutoInvestOpenOrCloseRequest;
import com.mirarel.p2papp.netinterface.response.AutoInvestInitDataResponse;
import com.mirarel.p2papp.netinterface.response.AutoInvestOpenOrCloseResponse;
import com.mirarel.p2papp.ui.view.AutoInvestView;

import javax.inject.Inject;

/**
 * 自动投标. Projects are flagged in the order 12, 6, 3 and 1 months; "1" is on or selected. An
 * amount of 0 (sent empty) is the default: 500 at least, no upper limit.
 */
public class AutoInvestPresenter extends BasePresenter<AutoInvestView> {

    /**
     * Set from the loaded settings and after each successful write; it decides what the switch
     * does.
     */
    private boolean open;

    @Inject
    public AutoInvestPresenter() {
    }

    public void loadSettings() {
        AutoInvestInitDataRequest request = new AutoInvestInitDataRequest();
        request.setUserId(view.getUser().getId());
        ApiClient.execute(request, new ApiSubscriber<AutoInvestInitDataResponse>() {
            @Override
            public void onNext(AutoInvestInitDataResponse response) {
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    return;
                }
                AutoInvestInitData data = response.getData();
                open = "1".equals(data.getIsAutoInvest());
                // The second argument is true while auto-invest is off.
                view.showProjects(new boolean[]{"1".equals(data.getTermTwelveMonth()), "1".equals(data.getTermSixMonth()),
                        "1".equals(data.getTermThreeMonth()), "1".equals(data.getTermOneMonth())}, !open);
                view.showAmounts(amountText(data.getMinRetentionAmount()), amountText(data.getMaxRetentionAmount()));
                view.updateSwitchState(open);
            }
        }, lifecycle);
    }

    private static String amountText(double amount) {
        // Zero shows as an empty field, so an unset amount reads as blank rather than 0.
        return amount == 0 ? "" : StringUtils.formatAmount(amount);
    }

    /**
     * Checked when the minimum loses focus.
     */
    public void checkMinAmount(String amount) {
        // An empty value or one under 500 gets the minimum message; otherwise the value must be a
        // multiple of 100: 650 gets the second message, and 700 passes silently. The toast is the
        // only result.
        if (StringUtils.isEmpty(amount) || Integer.parseInt(amount) < 500) {
            view.showToast("最低投资金额为500元");
        } else if (Integer.parseInt(amount) % 100 != 0) {
            view.showToast("请输入100的整数");
        }
    }

    /**
     * Closed: the screen's checks passed, so the opening is confirmed first. Open: it closes.
     */
    public void switchAutoInvest() {
        if (open) {
            send(false);
        } else {
            view.onOpenChecked();
        }
    }

    public void openAutoInvest() {
        send(true);
    }

    private void send(final boolean on) {
        // Closing also sends the current project flags and amounts, along with "0".
        boolean[] projects = view.getSelectedProjects();
        AutoInvestOpenOrCloseRequest request = new AutoInvestOpenOrCloseRequest();
        request.setUser_id(view.getUser().getId());
        request.setIs_auto_invest(on ? "1" : "0");
        request.setTerm_twelve_month(projects[0] ? "1" : "0");
        request.setTerm_six_month(projects[1] ? "1" : "0");
        request.setTerm_three_month(projects[2] ? "1" : "0");
        request.setTerm_one_month(projects[3] ? "1" : "0");
        request.setMin_retention_amount(view.getMinAmount());
        request.setMax_retention_amount(view.getMaxAmount());
        ApiClient.execute(request, new ApiSubscriber<AutoInvestOpenOrCloseResponse>() {
            @Override
            public void onNext(AutoInvestOpenOrCloseResponse response) {
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    return;
                }
                // A rejected write leaves open unchanged, so the switch keeps matching what the
                // server holds.
                open = on;
                if (on) {
                    view.onOpenSuccess();
                } else {
                    view.onCloseSuccess();
                }
            }
        }, lifecycle);
    }
}
