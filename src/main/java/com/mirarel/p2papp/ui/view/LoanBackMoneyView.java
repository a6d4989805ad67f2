/*
 * Screen contract that shows loan repayment records, or a placeholder instead.
 */
package com.mirarel.p2papp.ui.view;

import com.mirarel.p2papp.netinterface.bean.LoanRepayMain;
import java.util.List;

public interface LoanBackMoneyView extends BaseView {

    void showRepayments(List<LoanRepayMain> records);

    void showPlaceholder();
}
