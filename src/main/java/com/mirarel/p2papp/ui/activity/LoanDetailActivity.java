/*
 * Detail screen for one loan, whose buy button reflects the loan's status. The loan id is read
 * from the intent before content is set, and the top fragment is looked up once the layout exists.
 * A buy tap either asks that fragment to invest or sends a signed-out user to LoginActivity.
 * updateBuyButton sets the label, clickability and color for each status, and for status "301" it
 * starts a ValueAnimator countdown whose listeners handle the display from there. The single
 * animator is cancelled whenever it is replaced or the activity is destroyed.
 */
package com.mirarel.p2papp.ui.activity;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.image.DateUtils;
import com.mirarel.p2papp.netinterface.bean.Loan;
import com.mirarel.p2papp.presenter.LoanDetailPresenter;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.ui.view.LoanDetailView;
import com.mirarel.p2papp.ui.fragment.LoanDetailTopFragment;
import com.mirarel.p2papp.widget.DetailVerticalView;

public class LoanDetailActivity extends BaseActivity<LoanDetailPresenter> implements LoanDetailView, DetailVerticalView.OnScrollChangeListener{

    @BindView(R.id.loan_detail_dvv)
    DetailVerticalView loan_detail_dvv;

    @BindView(R.id.loan_detail_buy_tv)
    TextView loan_detail_buy_tv;
    @BindView(R.id.loan_detail_buy_btn)
    View loan_detail_buy_btn;
    @BindView(R.id.iv_red)
    ImageView iv_red;
    /**
     * Cast to LoanDetailTopFragment in buy, so the layout's top fragment must be of that type.
     */
    Fragment topFragment;

    @BindColor(R.color.orange)
    int orange;

    public String loanId;

    /**
     * At most one countdown runs at a time; startCountdown cancels a running one before it
     * replaces it.
     */
    private ValueAnimator countdownAnimator;


    @Override
    public void beforeSetContent() {
        // loanId is public and may be null if the "LOAN_ID" extra is missing. It is read before
        // the layout's fragments are made, since they read it as they start.
        loanId=getIntent().getStringExtra("LOAN_ID");
    }

    @Override
    protected void initViews() {
        topFragment=getSupportFragmentManager().findFragmentById(R.id.loan_detail_top_fragment);
        loan_detail_dvv.setScrollChangeListener(this);
    }



    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_loan_detail;
    }

    @Override
    public void onScroll(int scrollY) {
    }

    @OnClick(R.id.loan_detail_buy_btn)
    public void buy() {
        // A null user means nobody is signed in, so the tap leads to login instead.
        if (getUser() != null) {
            ((LoanDetailTopFragment) topFragment).invest();
        } else {
            navigateTo(LoginActivity.class);
        }
    }

    public void updateBuyButton(Loan loan, String serverTimestamp) {
        // getStatus must not return null. A status other than the five listed leaves the button as
        // it was.
        if (loan.getStatus().equals("300")) {
            if(countdownAnimator!=null && countdownAnimator.isRunning()){
                // A running countdown is stopped before this branch sets the label.
                countdownAnimator.cancel();
            }
            loan_detail_buy_tv.setText("立即投资");
            loan_detail_buy_btn.setClickable(true);
            loan_detail_buy_btn.setBackgroundColor(orange);
        } else if (loan.getStatus().equals("301")) {
            // No label is set in this branch; startCountdown starts the timer.
            loan_detail_buy_btn.setClickable(false);
            startCountdown(loan,serverTimestamp);
            loan_detail_buy_btn.setBackgroundColor(orange);
        } else if (loan.getStatus().equals("400")) {
            loan_detail_buy_btn.setClickable(false);
            loan_detail_buy_tv.setText("满标审核");
            loan_detail_buy_btn.setBackgroundColor(Color.GRAY);
        } else if (loan.getStatus().equals("500")) {
            loan_detail_buy_btn.setClickable(false);
            loan_detail_buy_tv.setText("还款中");
            loan_detail_buy_btn.setBackgroundColor(Color.GRAY);
        } else if (loan.getStatus().equals("600")) {
            loan_detail_buy_btn.setClickable(false);
            loan_detail_buy_tv.setText("已还款");
            loan_detail_buy_btn.setBackgroundColor(Color.GRAY);
        }
    }

    private void startCountdown(Loan loan, String serverTime) {
        // Both are parsed to milliseconds. A loan time of 10:00:30 against a server time of
        // 10:00:00 gives 30000 / 1000 = 30 seconds; a time already passed gives 0.
        int seconds = Math.max(0, (int) ((DateUtils.parse(loan.getTime()) - DateUtils.parse(serverTime))/1000L));

        // cancel() also delivers onAnimationEnd to the old animator's listeners.
        if(countdownAnimator!=null && countdownAnimator.isRunning()){
            countdownAnimator.cancel();
        }

        // Runs from seconds down to 0 at one second per step. With 0 seconds the duration is 0, so
        // the animation ends at once.
        countdownAnimator = ValueAnimator.ofInt(seconds, 0).setDuration(seconds*1000);
        // Linear timing makes each counted second the same length.
        countdownAnimator.setInterpolator(new LinearInterpolator());
        countdownAnimator.addUpdateListener(new CountdownUpdateListener(this));
        countdownAnimator.addListener(new CountdownEndListener(this));
        countdownAnimator.start();
    }


    @Override
    public void onStateChanged(int state) {
    }

    @Override
    protected void onDestroy() {
        // Stops any countdown so its listeners do not run after the screen is destroyed.
        if (countdownAnimator != null) {
            countdownAnimator.cancel();
        }
        super.onDestroy();
    }
}
