/*
 * Shows the asset figures of the logged-in user. When the screen is built, the presenter is asked
 * to load assets for App.getApp().user. The presenter then fills the screen through the
 * TotalAssetsView setters, each of which writes its string unchanged into one bound TextView.
 * setPercentData passes a list of doubles to the PercentCircle widget. The activity does no
 * formatting or arithmetic of its own, so every figure appears exactly as the presenter supplies
 * it.
 */
package com.mirarel.p2papp.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.mirarel.p2papp.App;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.TotalAssetsPresenter;
import com.mirarel.p2papp.ui.view.TotalAssetsView;
import com.mirarel.p2papp.widget.PercentCircle;

import java.util.List;

public class TotalAssetsActivity extends BaseActivity<TotalAssetsPresenter>
    implements TotalAssetsView {

  @BindView(R.id.assets_total_assets_tv) TextView assets_total_assets_tv;
  @BindView(R.id.assets_due_interest_tv) TextView assets_due_interest_tv;
  @BindView(R.id.assets_due_principal_tv) TextView assets_due_principal_tv;
  @BindView(R.id.assets_usable_amount_tv) TextView assets_usable_amount_tv;
  @BindView(R.id.assets_reward_tv) TextView assets_reward_tv;
  @BindView(R.id.assets_percent_circle) PercentCircle assets_percent_circle;

  /**
   * Assets are requested only here, for whichever user is logged in when the screen is built.
   */
  @Override protected void initViews() {
    presenter.loadAssets(App.getApp().user);
  }

  @Override protected void inject(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_total_assets;
  }

  @Override public void setUsableAmount(String amount) {
    assets_usable_amount_tv.setText(amount);
  }

  @Override public void setDueInterest(String interest) {
    assets_due_interest_tv.setText(interest);
  }

  @Override public void setDuePrincipal(String principal) {
    assets_due_principal_tv.setText(principal);
  }

  @Override public void setTotalAssets(String total) {
    assets_total_assets_tv.setText(total);
  }

  @Override public void setReward(String reward) {
    assets_reward_tv.setText(reward);
  }

  /**
   * The list goes to the circle as given. How many values it needs and what each one stands for
   * are set by PercentCircle and the presenter, not here.
   */
  @Override public void setPercentData(List<Double> list) {
    assets_percent_circle.setData(list);
  }
}
