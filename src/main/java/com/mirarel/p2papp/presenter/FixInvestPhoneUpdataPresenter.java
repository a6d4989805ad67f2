/*
 * Sends the paths of the four uploaded pictures, with the change id, for review through
 * PictureReviewPresenter's submit, and sends nothing while any is missing.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.netinterface.request.FixInvestPhoneSubmitDataRequest;
import com.mirarel.p2papp.ui.view.FixInvestPhoneUpdataView;

import javax.inject.Inject;

/**
 * Changing the investment phone by pictures: the ID card's front and back, the signed declaration
 * and the photo holding the ID card, each uploaded as it is picked, then submitted for review
 * under the change id.
 */
public class FixInvestPhoneUpdataPresenter extends PictureReviewPresenter<FixInvestPhoneUpdataView> {

    @Inject
    public FixInvestPhoneUpdataPresenter() {
        // Four picture slots under "invest"; submit reads slots 0 and 1 as the ID card, 2 as the
        // declaration and 3 as the photo holding the card.
        super(4, "invest");
    }

    public void submit(String changeId) {
        if (!allUploaded()) {
            return;
        }
        FixInvestPhoneSubmitDataRequest request = new FixInvestPhoneSubmitDataRequest();
        request.setUser_id(view.getUser().getId());
        request.setInvest_telephone_change_info_id(changeId);
        // Front and back go in one field, joined by a comma.
        request.setIdentity_files(paths[0] + "," + paths[1]);
        request.setDeclaration_files(paths[2]);
        request.setMan_files(paths[3]);
        submit(request);
    }
}
