/*
 * Fetches one loan by id and fills the description screen with its amount, bonding company name,
 * descriptive texts and investment cutoff, then with the list of its picture URLs. A refused reply
 * shows only the placeholder and sets none of the fields.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.Loan;
import com.mirarel.p2papp.netinterface.bean.LoanPicture;
import com.mirarel.p2papp.netinterface.request.LoanGetRequest;
import com.mirarel.p2papp.netinterface.response.LoanGetResponse;
import com.mirarel.p2papp.ui.view.LoanDescView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 标信息: the loan's description and its pictures.
 */
public class LoanDescPresenter extends BasePresenter<LoanDescView> {

    @Inject
    public LoanDescPresenter() {
    }

    public void loadLoanDesc(String loanId) {
        LoanGetRequest request = new LoanGetRequest();
        request.setLoanId(loanId);
        ApiClient.execute(request, new ApiSubscriber<LoanGetResponse>() {
            @Override
            public void onNext(LoanGetResponse response) {
                if (!response.isSuccess()) {
                    view.showPlaceholder();
                    return;
                }
                Loan loan = response.getLoan();
                // The borrowed amount is formatted as currency with "元" appended.
                view.setAmount(StringUtils.formatCurrency(loan.getBorrowAmount()) + "元");
                view.setCompany(loan.getBondingCompanyName());
                view.setLoanDetail(loan.getLoanDesc());
                view.setRealName(loan.getBorrowPersonRealName());
                view.setTimeEnd(loan.getInvestmentCutoff());
                view.setRequirement(loan.getInvestRequirement());
                view.setMoneyDesc(loan.getCapitalSituation());
                // URLs keep the order the server gives. A null picture list yields an empty list,
                // so showImages is still called on every successful reply.
                List<String> urls = new ArrayList<>();
                if (response.getLoanPictures() != null) {
                    for (LoanPicture picture : response.getLoanPictures()) {
                        urls.add(picture.getImgUrl());
                    }
                }
                view.showImages(urls);
            }
        }, lifecycle);
    }
}
