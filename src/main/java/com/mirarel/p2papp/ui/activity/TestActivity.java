/*
 * A test screen that loads data through its presenter and shows the result as text. On setup it
 * asks the presenter to load data and then to check status. Each button click repeats the load.
 * showText, the TestView callback, writes whatever text it gets into the bound TextView.
 */
package com.mirarel.p2papp.ui.activity;

import android.view.View;

import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.TestPresenter;
import com.mirarel.p2papp.ui.view.TestView;
import com.rey.material.widget.Button;
import com.rey.material.widget.TextView;

public class TestActivity extends BaseActivity<TestPresenter>
    implements View.OnClickListener, TestView {

  @BindView(R.id.button) Button button;
  @BindView(R.id.test) TextView textView;

  /**
   * Both presenter calls run before the click listener is attached, so the first load starts
   * without a tap and any later loads come from clicks.
   */
  @Override protected void initViews() {
    presenter.loadData();
    presenter.checkStatus();
    button.setOnClickListener(this);
  }

  @Override protected void inject(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_test;
  }

  @Override public void showText(String text) {
    textView.setText(text);
  }

  @Override public void onClick(View v) {
    presenter.loadData();
  }
}
