/*
 * Collects uploaded pictures through PictureReviewPresenter and, once every one is in, submits
 * their server paths, joined by a comma, under the change id.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.netinterface.request.FixRegisterPhoneSubmitDataRequest;
import com.mirarel.p2papp.ui.view.FixRegisterPhoneUpDataView;

import javax.inject.Inject;

/**
 * Changing the registered phone by pictures: the ID card's front and back, each uploaded as it is
 * picked, then submitted for review under the change id.
 */
public class FixRegisterPhoneUpDataPresenter extends PictureReviewPresenter<FixRegisterPhoneUpDataView> {

    @Inject
    public FixRegisterPhoneUpDataPresenter() {
        // The parent gets a count of 2 and the tag "register". The two indexes read in
        // submitChange rely on that count.
        super(2, "register");
    }

    public void submitChange(String changeId) {
        // Returns without a request or a message while allUploaded() is false.
        if (!allUploaded()) {
            return;
        }
        FixRegisterPhoneSubmitDataRequest request = new FixRegisterPhoneSubmitDataRequest();
        request.setUser_id(view.getUser().getId());
        request.setRegister_telephone_change_info_id(changeId);
        // The paths are sent as one string in index order, so "a.jpg" and "b.jpg" give
        // "a.jpg,b.jpg".
        request.setTelephone_files(paths[0] + "," + paths[1]);
        submit(request);
    }
}
