/*
 * Lets the user offer a held loan claim for transfer. The claim arrives as a Can in the "cans"
 * extra and fills the labels. A repayment-plan request started in onCreate finds the first unpaid
 * repayment time. The user steps a discount rate between 96 and 100 and picks one of four
 * description options from a popup. The transfer dialog then requests an SMS code, verifies it,
 * and on success submits the transfer. foldingRate, zhuanrjg, miao and repaymentTime are shared
 * state written by the UI and network callbacks and read when the transfer is finally posted.
 */
package com.mirarel.p2papp.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ui.activity.LoanDetailActivity;
import com.mirarel.p2papp.entity.Can;
import com.mirarel.p2papp.ui.widget.AssigAuthCodeDialog;
import com.mirarel.p2papp.utils.AppManager;
import com.mirarel.p2papp.utils.GsonUtil;
import com.mirarel.p2papp.utils.Logger;
import com.mirarel.p2papp.utils.StringUtil;
import com.mirarel.p2papp.utils.Tt;
import com.mirarel.p2papp.utils.VolleyUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 债权转让
 */
public class CanAssignmentActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    private TextView tv_loan_detail;// 点击项目名称查看详情
    private Can cans;
    private ImageView jian;
    private ImageView jia;
    private TextView tv_makeoverzr1;// 预计转让
    private TextView tv_wo1;
    private TextView tv_zherangbili;// 折现转让比例
    private TextView tv_zhuanranjg;// 转让价格
    /**
     * Whole-number percentage of the base amount asked as the price. It starts from the layout's
     * text and the plus and minus buttons keep it within 96 to 100.
     */
    private Integer foldingRate;// 折现转让比率
    private TextView tv_zhuangrshuom;// 转让描述
    private TimeCount time;
    private Button bt_send_z;
    private EditText et_yanzhengma_z;
    /**
     * Base amount taken from the claim's trade amount. It never changes; the shown price is always
     * recomputed from it and foldingRate.
     */
    private Double zhuanrjg;// 转让价格
    private String description;
    /**
     * Index 1 to 4 of the chosen description option. It is sent in place of the text and stays 1
     * if the user never opens the popup.
     */
    private int miao = 1;// 描述
    private PopupWindow pop;
    private TextView tv1, tv2, tv3, tv4;
    /**
     * Filled asynchronously by startRequestByVolley. It stays null until that response arrives
     * with an unpaid entry.
     */
    private String repaymentTime;// 第一笔未还款计划的还款时间
    private LinearLayout ll_xiala;// 点击弹出收取描述列表出
    private String phoneNum;

    @Override
    public void initTitle() throws Exception {
        setTitleName("转出债权");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canassignment);
        // The extra must be present, since toString on the next line throws NullPointerException
        // on a null claim.
        cans = (Can) getIntent().getSerializableExtra("cans");
        Logger.e(cans.toString());
        Logger.e(cans.getInvestorOid());
        // initView must run before initListener, which attaches listeners to views it looks up,
        // and before the popup is created.
        initView();

        initPopupWindow();
        initListener();
        startRequestByVolley();

        // A tap anywhere on the root layout closes the description popup if it is open.
        findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (pop.isShowing()) {
                    pop.dismiss();
                }
            }
        });

        Button btn_zhuanr_rightnow = (Button) findViewById(R.id.btn_zhuanr_rightnow);
        btn_zhuanr_rightnow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AssigAuthCodeDialog dialog = new AssigAuthCodeDialog(CanAssignmentActivity.this, new AssigAuthCodeDialog.AssigAuthListener() {

                    @Override
                    public void startAuthCode() {
                        // The code is requested for the logged-in user's mobile number; phoneNum
                        // itself is only stored here.
                        phoneNum = MDWApplication.getApplication().user.getMobile() + "";
                        startPostByVolley();
                    }

                    @Override
                    public void sure(Dialog dialog, String authCode) {
                        // A blank code only shows a toast and keeps the dialog open so the user
                        // can retry.
                        if (StringUtil.isBlank(authCode)) {
                            Tt.t("请输入验证码");
                        } else {
                            // Verification runs asynchronously; the dialog closes at once, and
                            // success later continues to startBankCheck.
                            startLoginByVolley(authCode);
                            dialog.dismiss();
                        }
                    }
                });

                dialog.show();
            }
        });
    }

    /**
     * Builds the popup holding the four description options. This activity is the listener for
     * each option, and a selection is handled in onClick.
     */
    private void initPopupWindow() {
        // 利用layoutInflater获得View
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        View view = inflater.inflate(R.layout.pop_explain, null);
        tv1 = (TextView) view.findViewById(R.id.tv1);
        tv1.setOnClickListener(this);
        tv2 = (TextView) view.findViewById(R.id.tv2);
        tv2.setOnClickListener(this);
        tv3 = (TextView) view.findViewById(R.id.tv3);
        tv3.setOnClickListener(this);
        tv4 = (TextView) view.findViewById(R.id.tv4);
        tv4.setOnClickListener(this);

        int height = LayoutParams.WRAP_CONTENT;
        int width = LayoutParams.MATCH_PARENT;
        // 设置宽度和高度，最终高度由元素个数而定
        pop = new PopupWindow(view, width, height);
    }

    private void initListener() {
        jian.setOnClickListener(this);
        jia.setOnClickListener(this);
        tv_wo1.setOnClickListener(this);
        tv_loan_detail.setOnClickListener(this);
        ll_xiala.setOnClickListener(this);
    }

    /**
     * Binds the claim's fields to the labels and derives the initial price and estimate. The two
     * parses throw NumberFormatException if the layout rate is not an integer or the trade amount
     * is not numeric.
     */
    private void initView() {

        // 名字
        TextView tv_loan_name = (TextView) findViewById(R.id.tv_loan_name);
        tv_loan_name.setText(cans.getLoanName() + "");

        // 原本金
        TextView yuanbiaoze = (TextView) findViewById(R.id.yuanbiaoze);
        yuanbiaoze.setText(cans.getTradeAmount() + "");

        // 利率
        TextView tv_nianhuashouy = (TextView) findViewById(R.id.tv_nianhuashouy);
        tv_nianhuashouy.setText(cans.getAnnualinterestrate() + "");

        // 剩余期数
        TextView tv_shengyuts = (TextView) findViewById(R.id.tv_shengyuts);
        tv_shengyuts.setText(cans.getResidualTeam() + "");

        jian = (ImageView) findViewById(R.id.jian);
        jia = (ImageView) findViewById(R.id.jia);
        tv_makeoverzr1 = (TextView) findViewById(R.id.tv_makeoverzr1);

        tv_zherangbili = (TextView) findViewById(R.id.tv_zherangbili);
        tv_zhuanranjg = (TextView) findViewById(R.id.tv_zhuanranjg);
        // The price label first shows the full trade amount, so zhuanrjg below is parsed from that
        // text.
        tv_zhuanranjg.setText(cans.getTradeAmount());

        foldingRate = Integer.valueOf(tv_zherangbili.getText().toString().trim());

        zhuanrjg = Double.valueOf(tv_zhuanranjg.getText().toString().trim());

        tv_wo1 = (TextView) findViewById(R.id.tv_wo1);

        tv_zhuangrshuom = (TextView) findViewById(R.id.tv_zhuangrshuom);

        // Estimate is 0.007 times the discounted price, truncated to two decimals. For example, a
        // rate of 100 and an amount of 10000 gives a product near 70, shown as 70.00.
        tv_makeoverzr1.setText((new BigDecimal(0.007 * ((foldingRate * zhuanrjg) / 100)).setScale(2, BigDecimal.ROUND_DOWN)) + "");

        tv_loan_detail = (TextView) findViewById(R.id.tv_loan_details);
        ll_xiala = (LinearLayout) findViewById(R.id.ll_xiala);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_loan_details:

                Intent intent1 = new Intent();
                intent1.setClass(getApplicationContext(), LoanDetailActivity.class);
                intent1.putExtra("fromAssign", true);
                intent1.putExtra("LOAN_ID", cans.getLoanOid());
                intent1.putExtra("titleForPhone", cans.getLoanName());
                startActivity(intent1);
                break;

            case R.id.tv_wo1:
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), WebActivity.class);
                intent.putExtra("title", "债权转让协议");
                intent.putExtra("link", Globalparams.AGREEMENT);
                startActivity(intent);
                break;

            case R.id.tv1:

                description = tv1.getText().toString().trim();
                tv_zhuangrshuom.setText(description);
                miao = 1;
                pop.dismiss();
                break;
            case R.id.tv2:

                description = tv2.getText().toString().trim();
                tv_zhuangrshuom.setText(description);
                miao = 2;
                pop.dismiss();
                break;
            case R.id.jia:
                // Increments only from 96 through 99, so the rate never exceeds 100. If the
                // layout's starting value lies outside 96 to 100, neither button changes it.
                if (foldingRate >= 96 && foldingRate < 100) {
                    foldingRate += 1;
                    tv_zherangbili.setText((foldingRate + ""));
                    // The price is shown as a raw double. For example, a rate of 97 and an amount
                    // of 10000 gives 9700.0.
                    tv_zhuanranjg.setText(foldingRate * zhuanrjg / 100 + "");
                    tv_makeoverzr1.setText(new BigDecimal(0.007 * ((foldingRate * zhuanrjg) / 100)).setScale(2, BigDecimal.ROUND_DOWN) + "");
                }
                break;
            case R.id.jian:
                // Decrements only from 97 through 100, so the rate never drops below 96.
                if (foldingRate > 96 && foldingRate <= 100) {
                    foldingRate -= 1;
                    tv_zherangbili.setText((foldingRate + ""));
                    tv_zhuanranjg.setText(foldingRate * zhuanrjg / 100 + "");
                    tv_makeoverzr1.setText(new BigDecimal(0.007 * ((foldingRate * zhuanrjg) / 100)).setScale(2, BigDecimal.ROUND_DOWN) + "");
                }
                break;

            case R.id.ll_xiala:
                // 需要弹出一个框
                pop.showAsDropDown(ll_xiala, 50, 50);
                break;
            case R.id.tv3:

                description = tv3.getText().toString().trim();
                tv_zhuangrshuom.setText(description);
                miao = 3;
                pop.dismiss();
                break;
            case R.id.tv4:

                description = tv4.getText().toString().trim();
                tv_zhuangrshuom.setText(description);
                miao = 4;
                pop.dismiss();
                break;

            default:
                break;
        }

    }

    /**
     * 获取验证码
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            bt_send_z.setText("重新验证");
            bt_send_z.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            bt_send_z.setClickable(false);
            // Integer division truncates, so 59500 ms remaining displays as 59.
            bt_send_z.setText(millisUntilFinished / 1000 + "秒");

        }
    }

    /**
     * Asks the server to send a verification code to the user's mobile. The body is serialized to
     * JSON and sent as the reqDataL001 form field, and the response is ignored.
     */
    private void startPostByVolley() {
        // 1.封装参数
        Map<String, String> paramsMap = new HashMap<>();
        // 封装body
        Map<String, String> map = new HashMap<>();
        map.put("mobile", MDWApplication.getApplication().user.getMobile());
        paramsMap.put("reqDataL001", GsonUtil.GsonString(map));
        VolleyUtil.post(null, Globalparams.SEND_IDENTIFYING_CODE, paramsMap, new VolleyUtil.Callback() {


            @Override
            public void onSuccess(String response) throws Exception {
            }
        });
    }

    /**
     * Verifies the code through the login-or-register endpoint. Only an "ok" state moves on to
     * submitting the transfer; "error" shows data.errorDesc, and any other state does nothing.
     */
    private void startLoginByVolley(String authCode) {
        // 1.封装参数
        Map<String, String> paramsMap = new HashMap<>();
        // 封装body
        Map<String, String> map = new HashMap<>();
        map.put("mobile", MDWApplication.getApplication().user.getMobile());
        map.put("verifyCode", authCode);
        map.put("regChannel", "Android|");
        paramsMap.put("reqDataL002", GsonUtil.GsonString(map));
        VolleyUtil.post(null, Globalparams.LOGIN_OR_REGISTER, paramsMap, new VolleyUtil.Callback() {

            @Override
            public void onSuccess(String response) throws Exception {
                JSONObject jsonObject = new JSONObject(response);
                String state = jsonObject.getString("state");
                if ("ok".equals(state)) {
                    startBankCheck();
                } else if ("error".equals(state)) {
                    JSONObject jsonData = jsonObject.getJSONObject("data");
                    Tt.t(jsonData.getString("errorDesc"));
                }
            }

        });

    }

    /**
     * Fetches the repayment plan for this claim and investor with pageNum and pageSize of 0. The
     * result only feeds repaymentTime for the later transfer request.
     */
    private void startRequestByVolley() {

        // 1.封装参数
        Map<String, String> paramsMap = new HashMap<>();
        // 封装body
        Map<String, Object> map = new HashMap<>();
        Map<String, String> lMap = new HashMap<>();
        lMap.put("loanId", cans.getLoanId());
        lMap.put("userId", MDWApplication.getApplication().user.getUserId());
        lMap.put("loanInvestorId", cans.getInvestorOid());
        map.put("pageNum", "0");
        map.put("pageSize", "0");
        map.put("loanRepayPlanD", lMap);
        paramsMap.put("reqDataL006", GsonUtil.GsonString(map));

        VolleyUtil.post(null, Globalparams.REPAYMENT_PLAN, paramsMap, new VolleyUtil.Callback() {

            @Override
            public void onSuccess(String response) throws Exception {
                JSONObject jsonObject = new JSONObject(response);
                String state = jsonObject.getString("state");
                if ("ok".equals(state)) {
                    JSONObject jsonData = jsonObject.getJSONObject("data");
                    JSONObject jsonPageInfo = jsonData.getJSONObject("pageInfo");
                    JSONArray jsonList = jsonPageInfo.getJSONArray("list");
                    // Entries are scanned in server order, and the first one with status "0"
                    // supplies the time. If the state is not "ok" or no entry matches,
                    // repaymentTime keeps its previous value.
                    for (int i = 0; i < jsonList.length(); i++) {
                        if ("0".equals(jsonList.getJSONObject(i).getString("status"))) {
                            repaymentTime = jsonList.getJSONObject(i).getString("repaymentTime");
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Posts the transfer once the code is verified. The reqData JSON is assembled by string
     * concatenation from the claim, the user id, repaymentTime, foldingRate and the description
     * index.
     */
    private void startBankCheck() {
        // 1.封装参数
        Map<String, String> paramsMap = new HashMap<>();
        // loanMoney is the original trade amount, not the discounted price. A null repaymentTime
        // is written as the text null inside quotes. orderId and poundage are fixed values.
        paramsMap.put("reqData", " {\"loanId\": \"" + cans.getLoanId() + "\"," + "\"loanName\": \"" + cans.getLoanName() + "\"," + "\"loanMoney\": \"" +
                cans.getTradeAmount()
                + "\"," + "\"loanEndTime\": \"" + repaymentTime + "\",\"userId\": \"" + MDWApplication.getApplication().user.getUserId() + "\"," +
                "\"orderId\": \"0\"," + "\"loanInvestorId\": \"" + cans.getInvestorOid() + "\"," + "\"foldingRate\": \"" + foldingRate + "\"," +
                "\"description\": \"" + miao + "\"," + "\"poundage\": \"0.00\"}");

        VolleyUtil.post(null, Globalparams.GET_SCZQ, paramsMap, new VolleyUtil.Callback() {

            @Override
            public void onSuccess(String response) throws Exception {
                JSONObject jsonObject = new JSONObject(response);
                String state = jsonObject.getString("state");
                if ("ok".equals(state)) {
                    // Any open PriceTransferActivity is closed before a new one is started, so the
                    // user returns to a single fresh instance of it.
                    AppManager.getAppManager().finishActivity(PriceTransferActivity.class);
                    Tt.t("转让成功");
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), PriceTransferActivity.class);
                    startActivity(intent);
                    // This screen is then closed.
                    AppManager.getAppManager().finishActivity(CanAssignmentActivity.class);
                } else if ("error".equals(state)) {
                    // Unlike the code check, this handler reads errorDesc from the top level of
                    // the response rather than from data.
                    Tt.t(jsonObject.getString("errorDesc"));
                }
            }
        });
    }

}
