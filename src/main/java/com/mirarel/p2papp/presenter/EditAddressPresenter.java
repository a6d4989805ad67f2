/*
 * Validates the address form in order: recipient, mobile, area, then detail, stopping at the first
 * empty or malformed field with one toast. Only when all four pass is a
 * MirarelUserSetaddressRequest sent with the user's id. Success closes the activity; a refusal
 * shows the server's message and leaves the form as typed for another try.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.request.MirarelUserSetaddressRequest;
import com.mirarel.p2papp.netinterface.response.MirarelUserSetaddressResponse;
import com.mirarel.p2papp.ui.view.EditAddressView;

import javax.inject.Inject;

/**
 * Saves the receiving address the user typed, then closes the editor.
 */
public class EditAddressPresenter extends BasePresenter<EditAddressView> {

    @Inject
    public EditAddressPresenter() {
    }

    public void save() {
        if (StringUtils.isBlank(view.getName())) {
            view.showToast("收货人不能为空");
        } else if (!StringUtils.isMobile(view.getMobile())) {
            view.showToast("请输入正确的手机号");
        } else if (StringUtils.isBlank(view.getAdvance())) {
            view.showToast("所在省市地区不能为空");
        } else if (StringUtils.isBlank(view.getDetail())) {
            view.showToast("详细地址不能为空");
        } else {
            MirarelUserSetaddressRequest request = new MirarelUserSetaddressRequest();
            request.setUserId(view.getUser().getId());
            request.setUserName(view.getName());
            request.setMobile(view.getMobile());
            // The value from the view's getAdvance is what the request sends as the local area.
            request.setLocalArea(view.getAdvance());
            request.setDetailedAddress(view.getDetail());
            ApiClient.execute(request, new ApiSubscriber<MirarelUserSetaddressResponse>() {
                @Override
                public void onNext(MirarelUserSetaddressResponse response) {
                    if (response.isSuccess()) {
                        view.getActivity().finish();
                    } else {
                        view.showToast(response.getMsg());
                    }
                }
            }, lifecycle);
        }
    }
}
