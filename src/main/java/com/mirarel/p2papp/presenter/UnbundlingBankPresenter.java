/*
 * Builds the unbinding submission from the uploaded picture paths held by PictureReviewPresenter
 * and hands it to that class's submit.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.netinterface.request.UnbundlingBankSubmitRequest;
import com.mirarel.p2papp.ui.view.UnbundlingBankView;

import javax.inject.Inject;

/**
 * 资料解绑: the card's front and back, the signed declaration and the photo holding the card, each
 * uploaded as it is picked, then submitted for review under the change id.
 */
public class UnbundlingBankPresenter extends PictureReviewPresenter<UnbundlingBankView> {

    @Inject
    public UnbundlingBankPresenter() {
        super(4, "unBindBank");
    }

    public void submit(String changeId) {
        // Returns here without a request while allUploaded is false.
        if (!allUploaded()) {
            return;
        }
        UnbundlingBankSubmitRequest request = new UnbundlingBankSubmitRequest();
        request.setUser_id(view.getUser().getId());
        request.setBank_card_change_info_id(changeId);
        // The two card sides share one comma-joined field; paths 2 and 3 fill the declaration
        // field and the holding-photo field.
        request.setBank_files(paths[0] + "," + paths[1]);
        request.setDeclaration_files(paths[2]);
        request.setMan_files(paths[3]);
        submit(request);
    }
}
