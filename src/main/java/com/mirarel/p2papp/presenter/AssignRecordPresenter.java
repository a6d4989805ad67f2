/*
 * Drives one record tab. It loads pages of transfer rows from one of two endpoints, chosen by the
 * view's record type, and acts on the list that the adapter hands in through setRecords. A row
 * click stores the row in selected, which confirmSmsCode, cancelTransfer and DialogSubscriber then
 * use, so those calls rely on onStatusClick having run first. Two inner subscribers share the
 * reply handling: RecordsSubscriber fills or extends the list, and DialogSubscriber closes a
 * dialog and drops the selected row.
 */
package com.mirarel.p2papp.presenter;

import android.app.Dialog;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.bean.Page;
import com.mirarel.p2papp.netinterface.bean.Transfers;
import com.mirarel.p2papp.netinterface.request.MessageTransferSendRequest;
import com.mirarel.p2papp.netinterface.request.MirarelCenterTransferVoRequest;
import com.mirarel.p2papp.netinterface.request.MirarelInsertTransferVoRequest;
import com.mirarel.p2papp.netinterface.request.MirarelTransferCancelRequest;
import com.mirarel.p2papp.netinterface.request.MirarelUsableTransferVoRequest;
import com.mirarel.p2papp.netinterface.request.RepaymentTransferListInvestIdRequest;
import com.mirarel.p2papp.netinterface.response.MessageTransferSendResponse;
import com.mirarel.p2papp.netinterface.response.MiraRelResponse;
import com.mirarel.p2papp.netinterface.response.MirarelCenterTransferVoResponse;
import com.mirarel.p2papp.netinterface.response.MirarelInsertTransferVoResponse;
import com.mirarel.p2papp.netinterface.response.MirarelTransferCancelResponse;
import com.mirarel.p2papp.netinterface.response.MirarelUsableTransferVoResponse;
import com.mirarel.p2papp.netinterface.response.RepaymentTransferListInvestIdResponse;
import com.mirarel.p2papp.ui.view.AssignRecordView;
import com.mirarel.p2papp.widget.AssignSmsCodeDialog;
import com.mirarel.p2papp.widget.CancelTransferDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One tab of 我的转让: the holdings that can be put on sale ("usable"), or the user's transfers
 * on sale ("underway") or sold ("success"); putting a holding on sale with an SMS code, revoking
 * a transfer, a row's repayment terms.
 */
public class AssignRecordPresenter extends BasePresenter<AssignRecordView> {

    /**
     * Shared with the adapter; row positions index straight into it, so it must be set before any
     * click or term request is handled.
     */
    private List<Transfers> records;
    /**
     * The row last clicked; it stays while its dialog's requests run, until the next click
     * replaces it.
     */
    private Transfers selected;
    /**
     * The page number the server last reported, not the one that was requested.
     */
    private int pageNum;

    @Inject
    public AssignRecordPresenter() {
    }

    /** The list the adapter shows; the row clicks and removeItem index into it. */
    public void setRecords(List<Transfers> records) {
        this.records = records;
    }

    /** Type 1 reloads the first page, type 2 adds the next one. */
    public void loadData(int type) {
        // The requests take the page as text: after page 3 has loaded, a type-2 call sends "4".
        String page = String.valueOf(type == 1 ? 1 : pageNum + 1);
        // The usable tab has its own request; the other tabs share one request and are told apart
        // by setType.
        if ("usable".equals(view.getRecordType())) {
            MirarelUsableTransferVoRequest request = new MirarelUsableTransferVoRequest();
            request.setUser_id(view.getUser().getId());
            request.setPageNum(page);
            ApiClient.execute(request, new RecordsSubscriber<MirarelUsableTransferVoResponse>(type) {
                @Override
                Page<? extends Transfers> page(MirarelUsableTransferVoResponse response) {
                    return response.getData();
                }
            }, lifecycle);
        } else {
            MirarelCenterTransferVoRequest request = new MirarelCenterTransferVoRequest();
            request.setUser_id(view.getUser().getId());
            request.setType(view.getRecordType());
            request.setPageNum(page);
            ApiClient.execute(request, new RecordsSubscriber<MirarelCenterTransferVoResponse>(type) {
                @Override
                Page<? extends Transfers> page(MirarelCenterTransferVoResponse response) {
                    return response.getData();
                }
            }, lifecycle);
        }
    }

    /** A row's action: put the holding on sale, or revoke a transfer of which nothing is sold. */
    public void onStatusClick(int position) {
        selected = records.get(position);
        // The usable tab always opens the code dialog; on the underway tab only status "1" opens
        // the revoke dialog, and other statuses and the success tab ignore the click.
        if ("usable".equals(view.getRecordType())) {
            view.showSmsCodeDialog(String.valueOf(selected.getTransferAmount()));
        } else if ("underway".equals(view.getRecordType()) && "1".equals(selected.getStatus())) {
            view.showCancelDialog(selected.getId());
        }
    }

    public void sendSmsCode(final Dialog dialog) {
        MessageTransferSendRequest request = new MessageTransferSendRequest();
        request.setMobile(view.getUser().getMobile());
        ApiClient.execute(request, new ApiSubscriber<MessageTransferSendResponse>() {
            @Override
            public void onNext(MessageTransferSendResponse response) {
                // The dialog passed in must be an AssignSmsCodeDialog for the cast; a rejected
                // send leaves its animation stopped.
                if (response.isSuccess()) {
                    ((AssignSmsCodeDialog) dialog).startAnim();
                } else {
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
    }

    /** Puts the chosen holding on sale; it leaves this tab. */
    public void confirmSmsCode(Dialog dialog, String code) {
        MirarelInsertTransferVoRequest request = new MirarelInsertTransferVoRequest();
        request.setSale_user_mobile(view.getUser().getMobile());
        request.setSms_captcha(code);
        // Both ids come from the row chosen in onStatusClick.
        request.setLoan_invest_id(selected.getLoanInvestId());
        request.setTransfer_invest_id(selected.getTransferInvestId());
        ApiClient.execute(request, new DialogSubscriber<MirarelInsertTransferVoResponse>(dialog, "转让发起成功"), lifecycle);
    }

    /** Revokes the chosen transfer; it leaves this tab and the market. */
    public void cancelTransfer(Dialog dialog) {
        MirarelTransferCancelRequest request = new MirarelTransferCancelRequest();
        request.setTransfer_id(selected.getId());
        ApiClient.execute(request, new DialogSubscriber<MirarelTransferCancelResponse>(dialog, "撤销成功"), lifecycle);
    }

    /** The pending repayments of the row's holding. */
    public void loadTerms(int position) {
        // Kept as final so that the reply titles the dialog with this row's name, even if the list
        // changes meanwhile.
        final Transfers record = records.get(position);
        RepaymentTransferListInvestIdRequest request = new RepaymentTransferListInvestIdRequest();
        request.setLoan_invest_id(record.getLoanInvestId());
        request.setTransfer_invest_id(record.getTransferInvestId());
        ApiClient.execute(request, new ApiSubscriber<RepaymentTransferListInvestIdResponse>() {
            @Override
            public void onNext(RepaymentTransferListInvestIdResponse response) {
                if (response.isSuccess()) {
                    view.showTermDialog(record.getTransferName(), response.getData());
                } else {
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
    }

    /** On success closes the dialog and drops the chosen row; otherwise the dialog stays open. */
    private class DialogSubscriber<R extends MiraRelResponse> extends ApiSubscriber<R> {

        private final Dialog dialog;
        private final String doneText;

        DialogSubscriber(Dialog dialog, String doneText) {
            this.dialog = dialog;
            this.doneText = doneText;
        }

        @Override
        public void onNext(R response) {
            // A rejected reply only stops the dialog's progress and shows the server's message, so
            // the user can retry in the same dialog.
            if (!response.isSuccess()) {
                hideProgress();
                view.showToast(response.getMsg());
                return;
            }
            dialog.dismiss();
            view.showToast(doneText);
            // indexOf finds the selected row's current position by equality instead of reusing the
            // clicked position.
            view.removeItem(records.indexOf(selected));
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            hideProgress();
        }

        /**
         * Only the two dialog kinds this presenter opens are handled; any other Dialog would fail
         * the cast.
         */
        private void hideProgress() {
            if (dialog instanceof AssignSmsCodeDialog) {
                ((AssignSmsCodeDialog) dialog).hideProgress();
            } else {
                ((CancelTransferDialog) dialog).hideProgress();
            }
        }
    }

    private abstract class RecordsSubscriber<R extends MiraRelResponse> extends ApiSubscriber<R> {

        private final int type;

        RecordsSubscriber(int type) {
            this.type = type;
        }

        /**
         * Subclasses say where the page sits in their reply type.
         */
        abstract Page<? extends Transfers> page(R response);

        @Override
        public void onNext(R response) {
            if (!response.isSuccess()) {
                view.showToast(response.getMsg());
                view.showLoadError(type);
                return;
            }
            Page<? extends Transfers> page = page(response);
            pageNum = page.getPageNum();
            // The copy gives the view a List<Transfers>, which the wildcard page's list can't be
            // assigned to, and a list of its own to change.
            List<Transfers> list = new ArrayList<Transfers>(page.getList());
            if (type == 1) {
                view.showRecords(list, page.isHasNextPage());
            } else {
                view.showMoreRecords(list, page.isHasNextPage());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Rejected replies and transport errors both report type, so the view can end the
            // matching refresh or load-more state.
            view.showLoadError(type);
        }
    }
}
