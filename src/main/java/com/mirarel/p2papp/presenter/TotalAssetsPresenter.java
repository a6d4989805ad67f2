/*
 * loadAssets requests the account profile for the user's id. On success it writes five formatted
 * money fields to the view and hands the raw usable, due-principal and due-interest values to the
 * chart. A refused response only shows the server message and leaves the earlier values in place.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.Profile;
import com.mirarel.p2papp.netinterface.bean.User;
import com.mirarel.p2papp.netinterface.request.AccountProfileGetRequest;
import com.mirarel.p2papp.netinterface.response.AccountProfileGetResponse;
import com.mirarel.p2papp.ui.view.TotalAssetsView;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * 总资产 from the account profile; the circle shows usable balance, due principal and due interest.
 */
public class TotalAssetsPresenter extends BasePresenter<TotalAssetsView> {

    @Inject
    public TotalAssetsPresenter() {
    }

    public void loadAssets(User user) {
        AccountProfileGetRequest request = new AccountProfileGetRequest();
        // user must be non-null, because its id is read before any request is made.
        request.setUserId(user.getId());
        ApiClient.execute(request, new ApiSubscriber<AccountProfileGetResponse>() {
            @Override
            public void onNext(AccountProfileGetResponse response) {
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    return;
                }
                Profile profile = response.getProfileVo();
                view.setTotalAssets(StringUtils.formatMoney(profile.getTotalAssets()));
                view.setUsableAmount(StringUtils.formatMoney(profile.getUsableAmount()));
                view.setDuePrincipal(StringUtils.formatMoney(profile.getDuePrincipal()));
                view.setDueInterest(StringUtils.formatMoney(profile.getDueInterest()));
                view.setReward(StringUtils.formatMoney(profile.getReward()));
                // The chart gets the unformatted values in the fixed order usable amount, due
                // principal, due interest; total assets and reward are not part of it.
                view.setPercentData(Arrays.asList(profile.getUsableAmount(), profile.getDuePrincipal(),
                        profile.getDueInterest()));
            }
        }, lifecycle);
    }
}
