/*
 * Validates the bank-card form held by the view in a fixed order: bank, card number, province and
 * city, branch, then mobile. The first failing field shows one toast and nothing is sent. When
 * every field passes, a CommonBindBankRequest is built from the view's values and the user's id
 * and sent through ApiClient under the presenter's lifecycle. On success a bindBankFinish
 * CommonEvent goes out on the default EventBus and the activity closes; a refusal shows the
 * server's message and leaves the form open.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.bean.CommonEvent;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.request.CommonBindBankRequest;
import com.mirarel.p2papp.netinterface.response.CommonBindBankResponse;
import com.mirarel.p2papp.ui.view.CommonBindBankView;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/** 绑定银行卡 for a user with a real name: bank, card, province, city, branch and mobile. */
public class CommonBindBankPresenter extends BasePresenter<CommonBindBankView> {

    @Inject
    public CommonBindBankPresenter() {
    }

    public void bindBank() {
        if (view.getBankCode() == null) {
            view.showToast("请选择开户银行");
        } else if (view.getBankCardId().length() < 16) {
            view.showToast("请输入正确的银行卡号");
        } else if ("点击选择".equals(view.getProvince()) || "点击选择".equals(view.getCity())) {
            view.showToast("请选择开户省份和城市");
        } else if (StringUtils.isEmpty(view.getBranchName())) {
            view.showToast("请输入开户支行");
        } else if (!StringUtils.isMobile(view.getPhone())) {
            view.showToast("请输入正确的银行预留手机号");
        } else {
            CommonBindBankRequest request = new CommonBindBankRequest();
            request.setUser_id(view.getUser().getId());
            request.setBank_name(view.getBankName());
            request.setBank_code(view.getBankCode());
            request.setBank_card_id(view.getBankCardId());
            request.setProvince(view.getProvince());
            request.setCity(view.getCity());
            request.setBranch_name(view.getBranchName());
            request.setMobile(view.getPhone());
            ApiClient.execute(request, new ApiSubscriber<CommonBindBankResponse>() {
                @Override
                public void onNext(CommonBindBankResponse response) {
                    if (response.isSuccess()) {
                        view.showToast("绑卡成功");
                        // The event is posted before finish(), while this activity still exists.
                        EventBus.getDefault().post(new CommonEvent("bindBankFinish"));
                        view.getActivity().finish();
                    } else {
                        view.showToast(response.getMsg());
                    }
                }
            }, lifecycle);
        }
    }
}
