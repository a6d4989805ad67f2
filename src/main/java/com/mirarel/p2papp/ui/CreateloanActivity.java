/*
 * Shows the details of a debt transfer taken from the "assign" extra and, when the buy button is
 * pressed, runs a chain of POST requests that ends on a pay-confirm or bank-binding screen. The
 * chain goes: create an order id, subscribe with it, then query the user's bank cards. With no
 * cards it fetches identity data and opens BindBankBBActivity. With cards it queries user info and
 * opens ZhuanConfirmPayActivity on "ok"; otherwise it unbinds every card one by one and then
 * checks identity before opening that same screen. Each callback calls the next step, and the
 * fields orderId, the first card's data, noAgrees, remove_bank_num and the isoncl click lock carry
 * state between them.
 */
package com.mirarel.p2papp.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ui.activity.LoanDetailActivity;
import com.mirarel.p2papp.entity.Assign;
import com.mirarel.p2papp.utils.Logger;
import com.mirarel.p2papp.utils.ProgressBarDialogUtil;
import com.mirarel.p2papp.utils.StringUtil;
import com.mirarel.p2papp.utils.Tt;
import com.mirarel.p2papp.utils.VolleyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 债权转让详情页面
 *
 */
public class CreateloanActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_cjwt;// 常见问题
    private LinearLayout tv_loan_details;// 标的详情
    private TextView tv_fangshi;

    private TextView tv_zzxx;// 转让须知 wo_que_dingqixi
    private LinearLayout tv_wo1;// 我已阅读《债权转让协议》
    private LinearLayout ll_none_address;// 转让须知 wo_que_dingqixi
    private LinearLayout ll_none_address1;// 常见问题 lin_1
    private Button btn_zhuanr_rightnow1;// 立即转让
    private String cardNo;// 卡号
    private String bankName;// 银行名称
    private String cardType;// 卡的类型
    private String imgPath;// 银行图片地址
    /**
     * Agreement number of the first card in bankInfoList; it is passed on to
     * ZhuanConfirmPayActivity.
     */
    private String noAgree;

    /**
     * Read from the "assign" intent extra in onCreate; initView dereferences it at once, so the
     * extra must be present or a NullPointerException is thrown.
     */
    private Assign assign;

    private TextView tv_zheranbl;

    /**
     * Set from the "data" field of the GET_DINGD response and sent as "orderId" in the subscribe
     * request, so it is only valid after that first step succeeds.
     */
    private String orderId; // 订单号
    /**
     * Cleared by handler message 1 and whenever a flow opens its next screen or fails on identity
     * data.
     */
    private boolean isNet; // 标示是否正在请求接口
    /**
     * Click lock for the buy button: set false once a purchase chain starts, and set back to true
     * by failure branches or handler message 1.
     */
    private boolean isoncl = true; // true 表示按钮可点击

    // 以下是请求用到的参数
    private List<String> noAgrees = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crateloan1);

        // Returns null when the extra is missing; the cast only succeeds if the stored object is
        // an Assign.
        assign = (Assign) getIntent().getSerializableExtra("assign");

        /**
         * 初始化 查找控件
         */
        initView();
        /**
         * 对所有控件添加监听
         */
        initListener();
    }

    private void initView() {

        TextView tv_zhuanranjg = (TextView) findViewById(R.id.tv_zhuanranjg);// 转让价格
        tv_zhuanranjg.setText(assign.getTransferPrice() + "");
        TextView tv_loan_name = (TextView) findViewById(R.id.tv_loan_name);// 名称
        tv_loan_name.setText(assign.getLoanName() + "");
        TextView yuanbiaoze = (TextView) findViewById(R.id.yuanbiaoze);// 原标项目总额
        yuanbiaoze.setText(assign.getTransferAmount() + "");
        TextView tv_nianhuashouy = (TextView) findViewById(R.id.tv_nianhuashouy);// 年化收益
        tv_nianhuashouy.setText(assign.getAnnualinterestrate() + "");
        TextView tv_shengyuts = (TextView) findViewById(R.id.tv_shengyuts);// 剩余天数
        tv_shengyuts.setText(assign.getResidualTeam() + "");
        TextView tv_zhuanranyy = (TextView) findViewById(R.id.tv_zhuanranyy);// 转让原因
        tv_zhuanranyy.setText(assign.getTransferDesc() + "");

        TextView tv_yuqishouyi = (TextView) findViewById(R.id.tv_yuqishouyi);// 预期收益
        tv_yuqishouyi.setText(assign.getInterest() + "");
        // 还款方式
        tv_fangshi = (TextView) findViewById(R.id.tv_fangshi);
        // Term count "1" or "3" is shown as one-time repayment of principal and interest; every
        // other value, including unknown ones, is shown as monthly interest with principal at
        // maturity.
        if (assign.getTermCount().equals("1")
                || assign.getTermCount().equals("3")) {
            tv_fangshi.setText("一次性还本付息");
        } else {
            tv_fangshi.setText("按月付息，到期还本");
        }
        // 转让比例
        tv_zheranbl = (TextView) findViewById(R.id.tv_zheranbl);
        // Both values are strings in Assign; parseFloat throws on text that is not a number, and
        // on null.
        Float transferAmountF = Float.parseFloat(assign.getTransferAmount());
        Float transferPriceF = Float.parseFloat(assign.getTransferPrice());

        // Ratio is price over amount as a whole percent, truncated toward zero: price 5000 and
        // amount 10000 give 0.5 * 100 = 50, and 3333 over 10000 gives 33. An amount of zero gives
        // Infinity, which the int cast turns into Integer.MAX_VALUE.
        int zhuanr = (int) (transferPriceF / transferAmountF * 100);

        tv_zheranbl.setText(zhuanr + "");

        tv_cjwt = (TextView) findViewById(R.id.tv_cjwt);
        tv_zzxx = (TextView) findViewById(R.id.tv_zzxx);

        ll_none_address = (LinearLayout) findViewById(R.id.ll_none_address);
        ll_none_address1 = (LinearLayout) findViewById(R.id.ll_none_address1);
        tv_loan_details = (LinearLayout) findViewById(R.id.tv_loan_details);
        tv_wo1 = (LinearLayout) findViewById(R.id.tv_wo1);
        btn_zhuanr_rightnow1 = (Button) findViewById(R.id.btn_zhuanr_rightnow1);
        // Status "0" leaves the button in its layout look; "1" and "2" grey it out with a label.
        // Any other status leaves the button as the layout defines it.
        if (assign.getStatus().equals("0")) {
            btn_zhuanr_rightnow1.setVisibility(View.VISIBLE);
        } else if (assign.getStatus().equals("1")) {
            btn_zhuanr_rightnow1.setVisibility(View.VISIBLE);
            btn_zhuanr_rightnow1.setBackgroundColor(Color.GRAY);
            btn_zhuanr_rightnow1.setText("购买中");
        } else if (assign.getStatus().equals("2")) {
            btn_zhuanr_rightnow1.setVisibility(View.VISIBLE);
            btn_zhuanr_rightnow1.setBackgroundColor(Color.GRAY);
            btn_zhuanr_rightnow1.setText("已转出");
        }

    }

    /**
     * Must run after initView, because every listener target is a field that initView assigns.
     */
    protected void initListener() {
        btn_zhuanr_rightnow1.setOnClickListener(this);
        tv_loan_details.setOnClickListener(this);
        tv_wo1.setOnClickListener(this);
        tv_cjwt.setOnClickListener(this);
        tv_zzxx.setOnClickListener(this);
    }

    @Override
    public void initTitle() throws Exception {
        setTitleName("转让详情");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Opens the loan detail screen for the original loan id, with a flag marking that it
            // was reached from a transfer.
            case R.id.tv_loan_details:// 跳转到标的详情
                // 标的详情 在【详情】界面
                Intent intent1 = new Intent();
                intent1.setClass(getApplicationContext(),
                        LoanDetailActivity.class);
                intent1.putExtra("fromAssign", true);
                intent1.putExtra("LOAN_ID", assign.getOldLoanOid());
                intent1.putExtra("titleForPhone", assign.getLoanName());
                startActivity(intent1);
                break;
            case R.id.tv_wo1:
                // 协议
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), WebActivity.class);
                intent.putExtra("title", "债权转让协议");
                // The agreement page is loaded from the Globalparams.AGREEMENT link in
                // WebActivity.
                intent.putExtra("link", Globalparams.AGREEMENT);
                startActivity(intent);
                break;

            // Switches to the transfer-notice panel and shows the buy button again; the FAQ case
            // below does the reverse and hides the button.
            case R.id.tv_zzxx:
                // 转让须知
                ll_none_address1.setVisibility(View.GONE);
                btn_zhuanr_rightnow1.setVisibility(View.VISIBLE);
                ll_none_address.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_cjwt:
                // 常见问题
                ll_none_address1.setVisibility(View.VISIBLE);
                btn_zhuanr_rightnow1.setVisibility(View.GONE);
                ll_none_address.setVisibility(View.GONE);
                break;

            case R.id.btn_zhuanr_rightnow1:// 立即转让
                // Only status "0" can start a purchase; "1" shows a toast, and "2" or any other
                // status does nothing.
                if (assign.getStatus().equals("0")) {
                    // A user who is not logged in goes to LoginActivity without touching the click
                    // lock, so tapping again after login still works.
                    if (!MDWApplication.getApplication().isLogin) {
                        // 未登录
                        Intent intent2 = new Intent(this, LoginActivity.class);
                        startActivity(intent2);
                        break;
                    } else {
                        // 已登录，当前计划是可投
                        if (isoncl == true) {
                            // 修改按钮为不可点击
                            btn_zhuanr_rightnow1
                                    .setBackgroundColor(Color.GRAY);
                            btn_zhuanr_rightnow1.setText("购买中");
                            startRequestCreateOrderNumber();
                            isoncl = false; // 则不能再次点击
                        }
                    }
                } else if (assign.getStatus().equals("1")) {
                    // 提示不能立即购买
                    Tt.t("债权购买锁定中，请稍后再试");
                }

                break;

        }
    }

    /*
     * 请求创建订单号
     */
    private void startRequestCreateOrderNumber() {
        // The dialog shown here stays up through the whole chain; each end or failure branch hides
        // it.
        dialog.show();
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userId", MDWApplication.getApplication().user.getUserId());
        VolleyUtil.post(dialog, Globalparams.GET_DINGD, paramsMap,
                new VolleyUtil.Callback() {
                    @Override
                    public void onSuccess(String response) throws Exception {
                        JSONObject object = new JSONObject(response);
                        // Only state "ok" continues; any other state hides the dialog, releases
                        // the click lock and shows a generic server error.
                        if ("ok".equals(object.getString("state"))) {
                            // Parses the same response again; "data" holds the new order id.
                            orderId = new JSONObject(response).getString(
                                    "data").toString();
                            startRequestSearchForInvestId();
                        } else {
                            ProgressBarDialogUtil.hideDialog(dialog);
                            isoncl = true;
                            Tt.t("服务器异常，请稍候重试！");
                        }
                    }
                }, handler);
    }

    /*
     * 请求认购
     */
    private void startRequestSearchForInvestId() {
        dialog.show();
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userId", MDWApplication.getApplication().user.getUserId());
        // Relies on orderId having been set by the order-creation step just before.
        paramsMap.put("orderId", orderId);
        paramsMap.put("newLoanId", assign.getNewLoanId());
        VolleyUtil.post(dialog, Globalparams.GET_RENGGOU, paramsMap,
                new VolleyUtil.Callback() {
                    @Override
                    public void onSuccess(String response) throws Exception {
                        Logger.e(response);

                        JSONObject object = new JSONObject(response);
                        // "ok" moves on to the bank-card query and "error" shows the server's
                        // errorDesc. Any other state leaves the dialog and the lock as they are.
                        if ("ok".equals(object.getString("state"))) {
                            startBankCheck();
                            // 走查银行卡
                        } else if ("error".equals(object.getString("state"))) {
                            ProgressBarDialogUtil.hideDialog(dialog);
                            isoncl = true;
                            Tt.t(object.getString("errorDesc"));
                        }
                    }
                }, handler);
    }

    /*
     * 银行卡查询
     */
    private void startBankCheck() {
        // No dialog.show here, since the dialog is still visible from the earlier steps.
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userId", MDWApplication.getApplication().user.getUserId());
        VolleyUtil.post(dialog, Globalparams.USER_BANKCARD, paramsMap,
                new VolleyUtil.Callback() {
                    @Override
                    public void onSuccess(String response) throws Exception {
                        Logger.e(response);
                        try {
                            JSONObject object = new JSONObject(response);

                            JSONArray array = object
                                    .getJSONArray("bankInfoList");
                            // The first card's fields are what later screens receive, while the
                            // noAgree of every card is collected for the unbind loop.
                            if (array.length() > 0) {
                                bankName = array.getJSONObject(0).getString(
                                        "bankName");
                                cardNo = array.getJSONObject(0).getString(
                                        "cardNo");
                                imgPath = array.getJSONObject(0).getString(
                                        "imgPath");
                                noAgree = array.getJSONObject(0).getString(
                                        "noAgree");
                                cardType = array.getJSONObject(0).getString(
                                        "cardType");
                                // Clearing the list and resetting the index keeps a repeated
                                // purchase from reusing cards or progress from an earlier run.
                                noAgrees.clear();
                                remove_bank_num = 0;
                                for (int i = 0; i < array.length(); i++) {
                                    String noAgree = array.getJSONObject(i)
                                            .getString("noAgree");
                                    noAgrees.add(noAgree);
                                }
                                requestSearchInfoByUserId();
                            } else {
                                requestFindUser();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            requestFindUser();
                        }
                    }
                }, handler);
    }

    /**
     * VolleyUtil receives this handler; message 1 clears isNet and the click lock, and all other
     * codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    isNet = false;
                    isoncl = true;
                    break;
                default:
                    break;
            }
        }
    };

    /*
     * 用户没有银行卡时，查询实名信息后进入银行卡绑定
     */
    private void requestFindUser() {
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userId", MDWApplication.getApplication().user.getUserId());

        // Runs only when no card was found; an idcardNo or realname that cannot be read stays an
        // empty string and is still passed on.
        VolleyUtil.post(dialog, Globalparams.FIND_USER_BY_USERID, paramsMap,
                new VolleyUtil.Callback() {
                    @Override
                    public void onSuccess(String response) throws Exception {

                        Logger.e(response);
                        JSONObject object = new JSONObject(response);
                        JSONObject data = object.getJSONObject("data");
                        String idcardNo = "";
                        String realname = "";
                        try {
                            idcardNo = data.getString("idcardNo");
                            realname = data.getString("realname");
                        } catch (Exception e) {

                        }

                        // The binding screen gets the transfer and its price, so the purchase can
                        // carry on after a card is bound.
                        Intent intent = new Intent(CreateloanActivity.this,
                                BindBankBBActivity.class);
                        intent.putExtra("assign", assign);
                        intent.putExtra("transferPrice", assign.getTransferPrice());
                        intent.putExtra("idcardNo", idcardNo);
                        intent.putExtra("realname", realname);
                        startActivity(intent);
                        ProgressBarDialogUtil.hideDialog(dialog);
                        isNet = false;
                    }
                }, handler);
    }

    /*
     * 查询用户信息
     */
    private void requestSearchInfoByUserId() {
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userId", MDWApplication.getApplication().user.getUserId());

        VolleyUtil.post(dialog, Globalparams.SEARCH_INFO_BY_USERID, paramsMap,
                new VolleyUtil.Callback() {
                    @Override
                    public void onSuccess(String response) throws Exception {
                        JSONObject object = new JSONObject(response);
                        try {
                            // Only "ok" opens the pay-confirm screen and returns; a non-"ok" state
                            // or a parse error falls through to unbinding the stored cards.
                            if ("ok".equals(object.getString("state"))) {
                                Intent intent = new Intent(CreateloanActivity.this,
                                        ZhuanConfirmPayActivity.class);
                                intent.putExtra("bankName", bankName);
                                intent.putExtra("cardNo", cardNo);
                                intent.putExtra("imgPath", imgPath);
                                intent.putExtra("noAgree", noAgree);
                                intent.putExtra("cardType", cardType);
                                intent.putExtra("assign", assign);
                                intent.putExtra("transferPrice",
                                        assign.getTransferPrice());
                                startActivity(intent);
                                ProgressBarDialogUtil.hideDialog(dialog);
                                isNet = false;
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        requestRemoveBank();
                    }
                }, handler);
    }

    /**
     * Index of the next entry in noAgrees to unbind; reset to 0 in startBankCheck.
     */
    private int remove_bank_num = 0;

    /**
     * 删除以前的绑定银行卡 批量
     */
    private void requestRemoveBank() {
        // Each success raises the index and calls this method again, so the cards are unbound one
        // request at a time. With two cards: index 0 is removed, then index 1, then 2 >= 2 moves
        // on to the identity check. An empty list moves on at once.
        if (remove_bank_num >= noAgrees.size()) {
            // 数据已经删除完毕 继续执行投资要做的事情
            requestFindUserFromRemoveBank();
        } else {
            Map<String, String> bcubMap = new HashMap<String, String>();
            bcubMap.put("userId", MDWApplication.getApplication().user.getUserId());
            bcubMap.put("noAgree", noAgrees.get(remove_bank_num));
            VolleyUtil.post(dialog, Globalparams.REMOVE_BANK, bcubMap,
                    new VolleyUtil.Callback() {

                        @Override
                        public void onSuccess(String response) throws Exception {
                            String result = new JSONObject(response)
                                    .getString("ret_code");
                            // "0000" in ret_code is the only result that continues; any other code
                            // stops the loop, hides the dialog, releases the lock and shows error
                            // 1001.
                            if (result.equals("0000")) {
                                remove_bank_num++;
                                requestRemoveBank();
                            } else {
                                Tt.t("投资失败，请重新操作(1001)");
                                ProgressBarDialogUtil.hideDialog(dialog);
                                isoncl = true;
                            }
                        }
                    }, handler);
        }
    }

    /**
     * 删除完毕之后的投资的下一步事件
     */
    private void requestFindUserFromRemoveBank() {
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userId", MDWApplication.getApplication().user.getUserId());
        VolleyUtil.post(dialog, Globalparams.FIND_USER_BY_USERID, paramsMap,
                new VolleyUtil.Callback() {

                    @Override
                    public void onSuccess(String response) throws Exception {
                        JSONObject object = new JSONObject(response);
                        JSONObject data = object.getJSONObject("data");
                        String idcardNo = "";
                        String realname = "";
                        try {
                            idcardNo = data.getString("idcardNo");
                            realname = data.getString("realname");
                        } catch (Exception e) {

                        }

                        // If either identity field is blank or could not be read, the purchase
                        // stops with error 1000 and both flags are cleared.
                        if (StringUtil.isBlank(idcardNo)
                                || StringUtil.isBlank(realname)) {
                            // 缺少实名信息
                            Tt.t("系统异常，请联系客服(1000)");
                            ProgressBarDialogUtil.hideDialog(dialog);
                            isNet = false;
                            isoncl = true;
                        } else {

                            // 已实名认证，走投资流程
                            Intent intent = new Intent(
                                    CreateloanActivity.this,
                                    ZhuanConfirmPayActivity.class);
                            // These card fields still hold the first card's values read in
                            // startBankCheck.
                            intent.putExtra("bankName", bankName);
                            intent.putExtra("cardNo", cardNo);
                            intent.putExtra("imgPath", imgPath);
                            intent.putExtra("noAgree", noAgree);
                            intent.putExtra("cardType", cardType);
                            intent.putExtra("assign", assign);
                            intent.putExtra("transferPrice",
                                    assign.getTransferPrice());
                            startActivity(intent);
                            ProgressBarDialogUtil.hideDialog(dialog);
                            isNet = false;

                        }

                    }
                }, handler);
    }

}
