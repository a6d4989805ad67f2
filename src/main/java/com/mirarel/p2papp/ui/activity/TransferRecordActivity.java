/*
 * Lists the investment records of one transfer, which the TRANSFERS_ID extra identifies, in a
 * RecyclerView backed by a LoanInvestAdapter over loanInvests. initViews sets up the list, adds a
 * text footer and asks the presenter for the first page. The presenter answers through
 * showInvests, which appends the page and keeps the hasMore flag. A LoadMoreListener built with
 * this activity handles taps on the footer. The footer text changes to the end-of-list message
 * once a page reports that no more records remain.
 */
package com.mirarel.p2papp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.image.DensityUtils;
import com.mirarel.p2papp.image.RecyclerViewUtils;
import com.mirarel.p2papp.netinterface.bean.LoanInvest;
import com.mirarel.p2papp.presenter.TransferRecordPresenter;
import com.mirarel.p2papp.ui.view.TransferRecordView;
import com.mirarel.p2papp.ui.adapter.LoanInvestAdapter;

import java.util.ArrayList;
import java.util.List;

public class TransferRecordActivity extends BaseActivity<TransferRecordPresenter>
    implements TransferRecordView {

  @BindView(R.id.transfer_invest_rv) RecyclerView transfer_invest_rv;
  @BindColor(R.color.text_gray) int text_gray;
  @BindColor(R.color.orange) int text_orange;

  private LoanInvestAdapter adapter;
  private List<LoanInvest> loanInvests = new ArrayList<>();
  private TextView footerView;
  /**
   * hasMore holds the flag from the latest showInvests call. transfersId keeps the transfer id for
   * as long as the screen lives.
   */
  boolean hasMore;
  String transfersId;

  @Override protected void initViews() {
    transfersId = getIntent().getStringExtra("TRANSFERS_ID");
    RecyclerViewUtils.setup(transfer_invest_rv);
    adapter = new LoanInvestAdapter(loanInvests);
    transfer_invest_rv.setAdapter(adapter);
    // The footer has to exist before any showInvests call, because showInvests writes to
    // footerView.
    adapter.addFooterView(createFooterView());
    presenter.loadInvests(transfersId);
  }

  @Override protected void inject(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_transfer_record;
  }

  @Override public void showInvests(List<LoanInvest> list, boolean hasMore) {
    this.hasMore = hasMore;
    adapter.appendItems(list);
    // Nothing here sets the footer text back, so once a page reports no more records, the end
    // message stays for the life of the screen.
    if (!hasMore) {
      footerView.setText("已经加载到底部");
    }
  }

  private View createFooterView() {
    footerView = new TextView(this);
    footerView.setTextColor(text_orange);
    // The size is set in pixels from dp2px(6), so the text scales with screen density the way 6 dp
    // would. The footer row is full width and dp2px(30) tall.
    footerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(6));
    footerView.setText("点击加载更多");
    footerView.setGravity(Gravity.CENTER);
    RecyclerView.LayoutParams layoutParams =
        new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(30));
    footerView.setLayoutParams(layoutParams);

    footerView.setOnClickListener(new LoadMoreListener(this));

    return footerView;
  }
}
