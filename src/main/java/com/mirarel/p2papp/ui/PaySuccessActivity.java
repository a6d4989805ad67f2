/*
 * Shown after an investment is paid. The main button moves on to PriceTransferActivity or
 * LoanDetailActivity, depending on the fromAssignment extra. Three rows offer sharing through
 * InviteFriendActivity, joining a QQ group, or following a Weixin account. One onClick handles
 * both the page buttons and the two buttons of the Weixin dialog, which initDialog builds once in
 * onCreate and which is hidden and reshown rather than rebuilt. When a chat client is not
 * installed, a toast shows the account or group to look up by hand instead.
 */
package com.mirarel.p2papp.ui;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ui.activity.InviteFriendActivity;
import com.mirarel.p2papp.ui.activity.LoanDetailActivity;
import com.mirarel.p2papp.utils.AppManager;
import com.mirarel.p2papp.utils.Tt;

public class PaySuccessActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * Built by initDialog before any listener is set, so every click path that touches it finds it
     * non-null.
     */
    private Dialog dialogWX;
    /**
     * Read from the launching Intent in onCreate; it is false when the extra is absent, and it
     * selects where btn_pay_success leads.
     */
    private boolean isFromAssignment = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_succes);

        initDialog();

        findViewById(R.id.btn_pay_success).setOnClickListener(this);
        findViewById(R.id.rl_share).setOnClickListener(this);
        findViewById(R.id.rl_qq).setOnClickListener(this);
        findViewById(R.id.rl_weixin).setOnClickListener(this);

        isFromAssignment = getIntent().getBooleanExtra("fromAssignment", false);

    }

    @Override
    public void initTitle() throws Exception {
        setTitleName("投资成功");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_weixin:
				if (MoreActivity.isWeixinAvilible(PaySuccessActivity.this)) {
                    dialogWX.show();
                }else {
                    Tt.t("微信公众号：示例金融");
                }

                break;
            case R.id.rl_qq:
                if(MoreActivity.isQQClientAvailable(PaySuccessActivity.this)) {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3DYOUR_QQ_GROUP_KEY"));
                    startActivity(intent);
                }else {
                    Tt.t("示例金融交流群：100000000");
                }
                break;
            case R.id.rl_share:
                intent2Activity(InviteFriendActivity.class);
                break;
            case R.id.btn_pay_success:
                if (isFromAssignment) {
                    intent2Activity(PriceTransferActivity.class);
                } else {
                    intent2Activity(LoanDetailActivity.class);
                }
                break;
            case R.id.cancel:
                // hide keeps the same dialog instance, so rl_weixin can show it again without
                // rebuilding it.
                dialogWX.hide();
                break;
            case R.id.sure:
                // The account name is copied to the clipboard first, so it can be pasted after the
                // Weixin launcher activity opens; FLAG_ACTIVITY_NEW_TASK lets that activity start
                // in its own task instead of this app's.
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText("示例金融");
                Intent intentW = new Intent();
                ComponentName cmpW = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intentW.setComponent(cmpW);
                intentW.setAction(Intent.ACTION_VIEW);
                intentW.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentW);
                dialogWX.hide();
                break;
            default:
                break;
        }
    }

    /**
     * Asks AppManager to finish this screen and the three purchase-flow screens listed here, so
     * none of them stays on the back stack.
     */
    public void finishActivity() {
        AppManager appManager = AppManager.getAppManager();
        appManager.finishActivity(PaySuccessActivity.class);
        appManager.finishActivity(ConfirmPayActivity.class);
        appManager.finishActivity(LoanDetailActivity.class);
        appManager.finishActivity(LoanInvestNowActivity.class);
    }


    private void initDialog(){
        dialogWX = new Dialog(PaySuccessActivity.this,R.style.GrayBackgroundDialog);
        // The cancel and sure buttons of the inflated layout report to the same onClick as the
        // page, where the R.id.cancel and R.id.sure cases handle them.
        LinearLayout ll = (LinearLayout)LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_wx, null);
        ll.findViewById(R.id.cancel).setOnClickListener(this);
        ll.findViewById(R.id.sure).setOnClickListener(this);
        dialogWX.setContentView(ll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }
}
