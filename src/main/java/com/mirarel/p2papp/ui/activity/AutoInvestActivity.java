/*
 * Screen for setting up and switching automatic bidding. The user picks month terms on a
 * cover-flow pager and enters a minimum and a maximum amount, and the button validates these
 * before asking the presenter to switch. The presenter calls back through showProjects,
 * showAmounts, updateSwitchState, onOpenChecked, onOpenSuccess and onCloseSuccess. The button's
 * label doubles as the on/off state: openAutoInvest compares it with the "open now" text to choose
 * between validating and closing. errorIndex is shared by the check methods and the click handler.
 * A failing check sets it, the handler reads it to choose a toast, and the handler then resets it
 * to -1.
 */
package com.mirarel.p2papp.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.AutoInvestPresenter;
import com.mirarel.p2papp.ui.view.AutoInvestView;
import com.mirarel.p2papp.widget.AutoInvestDialog;
import com.mirarel.p2papp.widget.TitleBar;
import com.mirarel.p2papp.widget.coverflow.CoverFlowLayoutViewPager;

public class AutoInvestActivity extends BaseActivity<AutoInvestPresenter> implements AutoInvestView {
    @BindView(R.id.invest_button)
    Button button;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.cover_auto_invest)
    CoverFlowLayoutViewPager coverFlowLayoutViewPager;
    @BindView(R.id.editText_left)
    EditText leftEditText;
    @BindView(R.id.editText_right)
    EditText rightEditText;
    @BindView(R.id.middle_textView)
    TextView middleTextView;
    @BindView(R.id.left_image)
    ImageView leftImageView;
    @BindView(R.id.right_image)
    ImageView rightImageView;
    @BindView(R.id.checkbox)
    TextView checkBox;
    @BindView(R.id.project_textView)
    TextView projectTextView;
    /**
     * Comma-separated month terms, rebuilt from the selection flags on every call to
     * updateProjectText.
     */
    private String projectText = "";
    /**
     * The index meanings are: 0 no project type chosen, 1 minimum below 500, 2 not a multiple of
     * 100, 3 maximum above ten million, 4 maximum below minimum, and 5 maximum below 500.
     */
    private String[] errorMessages = new String[]{"请选择项目类型", "最低投资金额为500元", "请输入100的整数", "最高上限金额为1000万", "最高金额需大于最低金额", "最高金额需大于500元"};
    /**
     * -1 means no pending error. The value is only meaningful right after checkAmount or
     * checkAmountRange returns false.
     */
    private int errorIndex = -1;
    /**
     * Keeps the last open or close dialog so that the success callbacks can dismiss it.
     */
    private AutoInvestDialog confirmDialog;

    @Override
    protected void initViews() {
        titlebar.setTitleBarClickListener(new TitleBar.SimpleTitleBarClickListener() {

        });

        //设置滑动监听，改变项目类型
        coverFlowLayoutViewPager.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                projectText = "";
                // Each page change re-reads the adapter's selection flags and refreshes the
                // summary label.
                boolean[] flags = coverFlowLayoutViewPager.adapter.getSelectedStates();
                updateProjectText(flags);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        coverFlowLayoutViewPager.adapter.setItemListener(new ProjectSelectListener(this));
        leftEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The minimum is checked by the presenter only when the field loses focus, not on
                // each keystroke.
                if (!hasFocus) {
                    presenter.checkMinAmount(leftEditText.getText().toString());
                }
            }
        });
        presenter.loadSettings();
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_auto_invest;
    }

    @Override
    public void showProjects(boolean[] flags, boolean isRestart) {
        coverFlowLayoutViewPager.adapter.setSelectedStates(flags);
        coverFlowLayoutViewPager.adapter.setSelectable(isRestart);
        updateProjectText(flags);
    }

    @Override
    public void showAmounts(String minAmount, String maxAmount) {
        leftEditText.setText(minAmount);
        rightEditText.setText(maxAmount);
    }

    @Override
    public String getMinAmount() {
        return leftEditText.getText().toString();
    }

    @Override
    public String getMaxAmount() {
        return rightEditText.getText().toString();
    }

    @Override
    public boolean[] getSelectedProjects() {
        return coverFlowLayoutViewPager.adapter.getSelectedStates();
    }

    @Override
    public void updateSwitchState(boolean openStatue) {
        if (openStatue) {
            button.setText("自动投标开启中,点击可关闭");
            button.setBackgroundResource(R.drawable.shape_btn_gray);
            checkBox.setVisibility(View.GONE);
            coverFlowLayoutViewPager.adapter.setSelectable(false);
            leftEditText.setEnabled(false);
            rightEditText.setEnabled(false);
            middleTextView.setTextColor(getResources().getColor(R.color.orange));
        } else {
            button.setText("立刻开启");
            button.setBackgroundResource(R.drawable.shape_btn_orage);
            checkBox.setVisibility(View.VISIBLE);
            coverFlowLayoutViewPager.adapter.setSelectable(true);
            leftEditText.setEnabled(true);
            rightEditText.setEnabled(true);
            middleTextView.setTextColor(getResources().getColor(R.color.text_black));
        }
    }

    /**
     * Confirming this dialog calls presenter.openAutoInvest. The dialog is kept in confirmDialog
     * for onOpenSuccess to dismiss.
     */
    public void showOpenDialog() {
        confirmDialog = new AutoInvestDialog(this, "开启后您将进入自动投标队列,次日正式生效", "取消", "立刻开启",
                false, new AutoInvestDialog.DialogClickListener() {
            @Override
            public void onDialogClick() {
                presenter.openAutoInvest();
            }
        });
        confirmDialog.show();
    }

    @Override
    public void onOpenSuccess() {
        button.setText("自动投标开启中,点击可关闭");
        button.setBackgroundResource(R.drawable.shape_btn_gray);
        checkBox.setVisibility(View.GONE);
        coverFlowLayoutViewPager.adapter.setSelectable(false);
        confirmDialog.dismiss();
        leftEditText.setEnabled(false);
        rightEditText.setEnabled(false);
        middleTextView.setTextColor(getResources().getColor(R.color.orange));
    }

    @Override
    public void onCloseSuccess() {
        button.setText("立刻开启");
        button.setBackgroundResource(R.drawable.shape_btn_orage);
        checkBox.setVisibility(View.VISIBLE);
        coverFlowLayoutViewPager.adapter.setSelectable(true);
        confirmDialog.dismiss();
        leftEditText.setEnabled(true);
        rightEditText.setEnabled(true);
        middleTextView.setTextColor(getResources().getColor(R.color.text_black));
    }

    @Override
    public void onOpenChecked() {
        showOpenDialog();
    }

    private void showCloseDialog() {
        // Confirming the close calls switchAutoInvest, the same presenter call that the open path
        // makes after validation.
        confirmDialog = new AutoInvestDialog(this, "关闭自动投标,资金可能会站岗哦~", "再用用吧", "立刻关闭", true, new AutoInvestDialog.DialogClickListener() {
            @Override
            public void onDialogClick() {
                presenter.switchAutoInvest();
            }
        });
        confirmDialog.show();
    }


    @OnClick(R.id.invest_button)
    public void openAutoInvest() {
        Log.e("button", "----" + button.getText());
        // The branch is chosen by the label. Any text other than the "open now" label, such as the
        // label shown while open, leads to the close dialog.
        if (button.getText().equals("立刻开启")) {
            boolean[] projects = getSelectedProjects();
            int count = 0;
            for (int i = 0; i < projects.length; i++) {
                if (projects[i])
                    count++;
            }

            // The checks run in order: project selection, then minimum, then range. The first
            // failure shows its toast and stops, and errorIndex is reset so a stale index is never
            // reused.
            if (count == 0) {
                showToast(errorMessages[0]);
                errorIndex = -1;
            } else if (!checkAmount(leftEditText.getText().toString())) {
                showToast(errorMessages[errorIndex]);
                errorIndex = -1;
            } else if (!checkAmountRange(leftEditText.getText().toString(), rightEditText.getText().toString())) {
                showToast(errorMessages[errorIndex]);
                errorIndex = -1;
            } else
                presenter.switchAutoInvest();
        } else {
            showCloseDialog();
        }
    }

    @Override
    public void updateProjectText(boolean[] flags) {
        // flags[0] to flags[3] map to 12, 6, 3 and 1 months, so at least four entries are needed.
        // For example, {true, false, true, false} builds "12,3," and the trim below leaves "12,3".
        projectText = "";
        if (flags[0]) {
            projectText += "12,";
        }
        if (flags[1]) {
            projectText += "6,";
        }
        if (flags[2]) {
            projectText += "3,";
        }
        if (flags[3]) {
            projectText += "1,";
        }
        // Drops the trailing comma left by the last appended term.
        if (projectText.length() > 0)
            projectText = projectText.substring(0, projectText.length() - 1);

        if (projectText.equals("")) {
            projectTextView.setText("末选择项目");
        } else {
            projectTextView.setText("已选择" + projectText + "个月项目");
        }
    }

    @OnClick(R.id.protocol)
    public void openProtocol() {
        // The protocol page is opened in WebDetailActivity with the current user's id appended,
        // passed under the INTENT_WEB_URL key.
        String url = "https://www.lender.example/mobile/autoBidProtocolMobel.html?userId=" + getApp().user.getId();
        Log.e("url", "" + url);
        Bundle bundle = new Bundle();
        bundle.putString("INTENT_WEB_URL", url);
        navigateTo(WebDetailActivity.class, bundle);
    }
    @OnClick(R.id.textRecord)
    public void openRecord(){
        navigateTo(AutoInvestRecordActivity.class);
    }


    /**
     * An empty minimum passes. The multiple-of-100 test runs before the 500 floor, so "450" sets
     * index 2, "400" sets index 1, and "500" passes.
     */
    private boolean checkAmount(String amount) {
        boolean flag = false;
        if (amount.isEmpty()) {
            flag = true;
        } else {
            int min = Integer.parseInt(amount);
            if (min % 100 != 0) {
                errorIndex = 2;
            } else if (min < 500) {
                errorIndex = 1;
            } else {
                flag = true;
            }
        }

        return flag;
    }

    /**
     * An empty maximum passes, and an empty minimum counts as 0. The tests run in order: multiple
     * of 100, at least 500, at most 100000 * 100 = 10,000,000, then min ≤ max. For example, min
     * "2000" with max "1500" passes the first three tests and fails the last, giving index 4.
     */
    private boolean checkAmountRange(String leftAmount, String rightAmount) {
        boolean flag = false;
        if (rightAmount.isEmpty()) {
            flag = true;
        } else {
            int max = Integer.parseInt(rightAmount);
            int min = 0;
            if (!leftAmount.isEmpty()) {
                min = Integer.parseInt(leftAmount);
            }
            if (max % 100 != 0) {
                errorIndex = 2;
            } else if (max < 500) {
                errorIndex = 5;
            } else if (max > 100000 * 100) {
                errorIndex = 3;
            } else if (min > max) {
                errorIndex = 4;
            } else {
                flag = true;
            }
        }


        return flag;
    }
}
