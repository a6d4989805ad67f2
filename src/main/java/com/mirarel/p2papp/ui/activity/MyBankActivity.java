/*
 * Shows the user's bound bank card, or an empty-card state when the starting Intent carries a
 * non-blank INTENT_IS_BLANK extra. Otherwise MyBankPresenter loads the card and fills the screen
 * through the MyBankView setters for icon, name, number, limits, status and background. Clicks on
 * complete info, limit and unbind go to the presenter, which can start other screens for a result.
 * Those results come back through onActivityResult to the presenter. A CommonEvent with the
 * message bindBankFinish, posted on the default EventBus, closes the screen.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.bean.CommonEvent;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.MyBankPresenter;
import com.mirarel.p2papp.ui.view.MyBankView;
import com.mirarel.p2papp.image.ImageLoader;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.widget.AutoInvestDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyBankActivity extends BaseActivity<MyBankPresenter> implements MyBankView {


    @BindView(R.id.black_ll)
    LinearLayout black_ll;
    @BindView(R.id.my_bank_icon_iv)
    ImageView my_bank_icon_iv;
    @BindView(R.id.my_bank_name_tv)
    TextView my_bank_name_tv;
    @BindView(R.id.my_bank_card_tv)
    TextView my_bank_card_tv;
    @BindView(R.id.my_bank_limit_day_tv)
    TextView my_bank_limit_day_tv;
    @BindView(R.id.my_bank_limit_quotal_tv)
    TextView my_bank_limit_quotal_tv;
    @BindView(R.id.my_bank_status_tv)
    TextView my_bank_status_tv;
    @BindView(R.id.bottom_black_ll)
    LinearLayout bottom_black_ll;
    @BindView(R.id.rl_bank_bg)
    RelativeLayout rl_bank_bg;
    AutoInvestDialog unbindFailDialog;

    @Override
    protected void initViews() {
        // Any non-blank value picks the empty-card layout, and the value itself is not read; bank
        // info loads only when the extra is absent or blank.
        String blankCard = getIntent().getStringExtra("INTENT_IS_BLANK");
        if (!StringUtils.isBlank(blankCard)) {
            black_ll.setVisibility(View.VISIBLE);
            bottom_black_ll.setVisibility(View.GONE);
        } else {
            presenter.loadBankInfo();
        }
        // Registered in both branches, so a bindBankFinish event can close even the empty-card
        // screen.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe
    public void onMessageBindBankFinish(CommonEvent event) {
        // Comparing from the literal side means a null message is simply ignored, as are all other
        // messages.
        if ("bindBankFinish".equals(event.message)) {
            finish();
        }
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bank;
    }


    @Override
    public void setBankIcon(String url) {
        ImageLoader.load(my_bank_icon_iv, url);

    }

    @Override
    public void setBankName(String name) {
        my_bank_name_tv.setText(name);
    }

    @Override
    public void setBankCardNo(String cardNo) {
        my_bank_card_tv.setText(cardNo);
    }

    @Override
    public void setLimitDay(String str) {
        my_bank_limit_day_tv.setText(str);
    }

    @Override
    public void setLimitQuota(String str) {
        my_bank_limit_quotal_tv.setText(str);
    }

    @Override
    public void setBankStatus(String str) {
        my_bank_status_tv.setText(str);
    }

    @Override
    public void setBankStatusColor(int color) {
        my_bank_status_tv.setTextColor(color);
    }

    @OnClick(R.id.my_bank_complete_info_ll)
    public void toBankComplete() {
        presenter.toBankComplete();
    }


    @Override
    public void openActivityForResult(Class target, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, target);
        // The bundle's entries are copied into the Intent; requestCode comes back unchanged to
        // onActivityResult below.
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void setBankBackground(int resourceId) {
        rl_bank_bg.setBackgroundResource(resourceId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, whatever its request code, so the presenter decides which
        // ones it acts on.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.my_bank_limit_ll)
    public void toBankLimit() {
        presenter.toBankLimit();
    }

    @OnClick(R.id.my_bank_unbind_iv)
    public void unbindBank() {
        presenter.unbindBank();
    }

    @Override
    public void showUnbindFailDialog(String msg) {

        // Explains three possible reasons the unbind failed and offers cancel or unbinding by
        // submitting documents; the confirm action goes to UnbindConfirmListener along with msg.
        unbindFailDialog = new AutoInvestDialog(this,"解绑失败",
                "您可能存在如下任一种情况:\n1.帐户余额不为0.\n2.存在未还款的项目.\n"
                        +"3.累计提现金额小于充值金额.\n请提交资料解绑", "取消",
                "资料解绑", false, new UnbindConfirmListener(this, msg));
        unbindFailDialog.show();
    }

}
