/*
 * Rebinds the user's bank card through a chain of asynchronous POSTs, each one started from the
 * previous one's success callback: look up the card, fetch the user's real-name data, create an
 * order number, save a trade record, then launch a signed card payment through the payment SDK.
 * The fields bankCode, bankName, realName, peopleCardNo and orderId are filled step by step and
 * read by later steps, so the order of calls matters. One progress dialog is shown at the start
 * and hidden on each failure branch or after the trade record reply. The payment result comes back
 * to mHandler as a Message with what = 1.
 */
package com.mirarel.p2papp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ui.widget.BankEditText;
import com.mirarel.p2papp.utils.GsonUtil;
import com.mirarel.p2papp.utils.Logger;
import com.mirarel.p2papp.utils.ProgressBarDialogUtil;
import com.mirarel.p2papp.utils.StringUtil;
import com.mirarel.p2papp.utils.Tt;
import com.mirarel.p2papp.utils.VolleyUtil;
import com.yintong.pay.utils.BaseHelper;
import com.yintong.pay.utils.Md5Algorithm;
import com.yintong.pay.utils.MobileSecurePayer;
import com.yintong.pay.utils.PayOrder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 换绑银行卡：查询卡信息、获取实名信息、生成订单并调用连连支付
 */
public class ChangeBankActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Built while the object is constructed, so it exists before the payment SDK can post to it in
     * startLianLianBC.
     */
    private Handler mHandler = createHandler();
    private BankEditText et_bank_card;
    private String bankNo;
    private String bankCode;
    private String bankName;
    //用户信息
    private String realName;//真实姓名
    private String peopleCardNo;//身份证号码
    protected String orderId;//订单号
    /**
     * Sent as the basePath field with the trade record request.
     */
    private static final String BASEPATH = "https://www.lendingsite.example";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_bank);
        et_bank_card = (BankEditText) findViewById(R.id.et_bank_card);
        findViewById(R.id.btn_chage).setOnClickListener(this);
        findViewById(R.id.tv_bank_limit).setOnClickListener(this);
    }

    @Override
    public void initTitle() throws Exception {
        setTitleName("换绑银行卡");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_bank_limit:
                intent2Activity(BankLimitActivity.class);
                break;
            case R.id.btn_chage:
                bankNo = et_bank_card.getInputString();
                // isNumericS returns a String, and any value other than "no" counts as numeric;
                // the length must be 16 to 19 inclusive, so a 15-digit entry shows the toast and a
                // 19-digit one starts the lookup chain.
                if (! StringUtil.isNumericS(bankNo).equals("no") && bankNo.length() >= 16 && bankNo.length() <= 19){
                    requestForBankName();
                }else {
                    Tt.t("请输入正确的银行卡");
                }
                break;
        }
    }
    private void requestForBankName() {
        // The dialog stays up across all four requests and is handed to every VolleyUtil.post;
        // each failure branch below hides it explicitly before stopping the chain.
        dialog.show();
        Map<String,String> paramsMap = new HashMap<String,String>();
        paramsMap.put("cardNo", bankNo);
        VolleyUtil.post(dialog, Globalparams.SEARCH_BANKNAME_BY_BANKNO, paramsMap, new VolleyUtil.Callback() {

            @Override
            public void onSuccess(String response) throws Exception {
                Map<String, Object> bankBinMap = GsonUtil.GsonToMaps(response);
                // Only ret_code "0000" continues the chain; the bank code and name stored here
                // decide the trade amount later.
                if(bankBinMap.get("ret_code").equals("0000")){
                    bankCode = (String) bankBinMap.get("bank_code");
                    bankName = (String) bankBinMap.get("bank_name");
                    requestUserInfo();
                }else{
                    Tt.t("查无此卡,请输入正确的银行卡");
                    ProgressBarDialogUtil.hideDialog(dialog);
                }
            }
        });
    }
    /**
     * 获取用户实名信息
     */
    private void requestUserInfo() {
        Map<String, String> paramsMap = new HashMap<String,String>();
        paramsMap.put("userId", MDWApplication.getApplication().user.getUserId());
        VolleyUtil.post(dialog, Globalparams.SEARCH_INFO_BY_USERID, paramsMap, new VolleyUtil.Callback() {

            @Override
            public void onSuccess(String response) throws Exception {
                Logger.e(response);
                JSONObject object = new JSONObject(response);
                // The catch covers only the key lookups: a missing data, user, realname or
                // idcardNo key is handled like an "error" state. The JSONObject constructor above
                // sits outside the try, so a body that is not JSON throws out of onSuccess to
                // VolleyUtil.
                try {
                    if("error".equals(object.getString("state"))){
                        Tt.t("用户信息错误，请联系客服");
                        ProgressBarDialogUtil.hideDialog(dialog);
                    }else{
                        JSONObject  userMap = object.getJSONObject("data").getJSONObject("user");
                        realName = userMap.getString("realname");
                        peopleCardNo = userMap.getString("idcardNo");
                        requestCreateOrderNumber();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Tt.t("用户信息错误，请联系客服");
                    ProgressBarDialogUtil.hideDialog(dialog);
                }
            }
        });
    }

    /**
     * Parses the reply only to make sure it is readable, discards the map, and continues with
     * order creation whatever the content.
     */
    private void requestForBasePath() {
        VolleyUtil.post(dialog, Globalparams.REQUEST_BASE_PATH, null, new VolleyUtil.Callback() {

            @Override
            public void onSuccess(String response) throws Exception {
                GsonUtil.GsonToMaps(response);
                requestCreateOrderNumber();
            }

        });
    }

    /**
     * 生成订单号
     */
    private void requestCreateOrderNumber() {
        Map<String, String> paramsMap = new HashMap<String,String>();
        paramsMap.put("userId", MDWApplication.getApplication().user.getUserId());
        VolleyUtil.post(dialog, Globalparams.CREATE_ORDER_NUMBER, paramsMap, new VolleyUtil.Callback() {

            @Override
            public void onSuccess(String response) throws Exception {
                Map<String, Object> orderIdMap = GsonUtil.GsonToMaps(response);
                // On "ok" the data field is taken as the order id; it becomes both the trade
                // record's orderId and the payment order's no_order.
                if(orderIdMap.get("state").equals("ok")){
                    orderId = (String) orderIdMap.get("data");
                    requestForTradeRecord();
                }else{
                    Tt.t("服务器异常，请稍后再试");
                    ProgressBarDialogUtil.hideDialog(dialog);
                }
            }
        });
    }
    /**
     * 服务器保存交易信息接口，此处将跳转到连连页面
     */
    private void requestForTradeRecord() {
        Map<String, String> paramsMap = new HashMap<String,String>();
        Map<String, Object> map = new HashMap<String,Object>();
        map.put("orderId", orderId);
        map.put("userId", MDWApplication.getApplication().user.getUserId());
        map.put("messageType", "BTZ");
        map.put("registerTime", MDWApplication.getApplication().user.getRegisterTime());
        // The amount depends on the bank code: "01020000" gives "2.00" and every other code gives
        // "0.01". The same test in constructPreCardPayOrder sets money_order, so the two must be
        // changed together to stay equal.
        if(bankCode.equals("01020000")){
            map.put("tradeAmount","2.00");
        }else{
            map.put("tradeAmount","0.01");
        }
        map.put("bankCardNo", bankNo);
        map.put("bankName", bankName);
        map.put("tradeFrom", "Android");
        map.put("realName", realName);
        map.put("loanName", "银行卡换绑");
        map.put("payType", "0");
        map.put("idCardNo", peopleCardNo);
        map.put("payUse", "CB");

        // The whole trade map is serialized to JSON and sent as a single form field named
        // reqDataL014, with basePath beside it.
        paramsMap.put("reqDataL014",GsonUtil.GsonString(map));
        paramsMap.put("basePath", BASEPATH);
        VolleyUtil.post(dialog, Globalparams.SAVE_LOAN_TRADE, paramsMap, new VolleyUtil.Callback() {

            @Override
            public void onSuccess(String response) throws Exception {
                Map<String, Object> reqMap = GsonUtil.GsonToMaps(response);
                if(reqMap.get("state").equals("ok")){
                    startLianLianBC();
                }else{
                    Toast.makeText(getApplicationContext(), "服务器异常，请稍后再试", Toast.LENGTH_LONG).show();
                }
                // Runs on both branches because this is the last network step; on "ok" the payment
                // SDK has already been started above.
                ProgressBarDialogUtil.hideDialog(dialog);
            }
        });
    }

    /**
     * 直接签约并支付
     */
    private void startLianLianBC() {
        // Builds and signs the order, converts it to a JSON string and passes it to pay with
        // mHandler; the 1 is the message code that createHandler's case 1 handles.
        String content4Pay = BaseHelper.toJSONString(constructPreCardPayOrder());
        MobileSecurePayer msp = new MobileSecurePayer();
        msp.pay(content4Pay, mHandler,
                1, this, false);
    }

    /**
     * 构造Pay请求要提交的订单信息
     */
    private PayOrder constructPreCardPayOrder() {
        // dt_order is the local time with no separators, so 14:05:09 ends in "140509".
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        Date date = new Date(System.currentTimeMillis());
        String timeString = dataFormat.format(date);
        PayOrder order = new PayOrder();
        order.setSign_type("MD5");
        order.setBusi_partner("101001");
        order.setNo_order(orderId);
        order.setDt_order(timeString);
        if(bankCode.equals("01020000")){
            order.setMoney_order("2.00");
        }else{
            order.setMoney_order("0.01");
        }
        order.setNotify_url(Globalparams.NOTIFY_URL);
        order.setRisk_item(constructRiskItem());
        order.setUser_id(MDWApplication.getApplication().user.getUserId());
        order.setId_type("0");
        order.setId_no(peopleCardNo);
        order.setAcct_name(realName);
        order.setValid_order("100");
        order.setCard_no(bankNo);
        order.setOid_partner("YOUR_OID_PARTNER");
        // sortParam runs before setSign, so the content is built while sign is still unset; any
        // order field changed after this line would not be covered by the MD5 signature.
        String content = BaseHelper.sortParam(order);
        String sign = Md5Algorithm.getInstance().sign(content, "YOUR_MD5_KEY");
        System.out.println("待签名串:" + sign);
        order.setSign(sign);
        return order;
    }

    /**
     * Serializes the risk fields to a JSON string stored in risk_item. If a put throws, the
     * exception is only printed and the object filled so far is still returned.
     */
    private String constructRiskItem() {
        JSONObject mRiskItem = new JSONObject();
        try {
            mRiskItem.put("user_info_bind_phone", MDWApplication.getApplication().user.getMobile());
            String regStr = MDWApplication.getApplication().user.getRegisterTime();
            // The stored register time is expected as "yyyy-MM-dd HH:mm:ss" and is sent in compact
            // form; if it cannot be parsed, an empty string is sent.
            mRiskItem.put("user_info_dt_register", getCurrentDateTimeStr(regStr));
            mRiskItem.put("frms_ware_category", "2009");
            mRiskItem.put("user_info_mercht_userno", MDWApplication.getApplication().user.getUserId());
            mRiskItem.put("user_info_full_name", realName);
            mRiskItem.put("user_info_id_no", peopleCardNo);
            mRiskItem.put("user_info_identify_type", "1");
            mRiskItem.put("user_info_identify_state", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mRiskItem.toString();
    }

    private Handler createHandler() {
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // msg.obj is cast to String for every message, but only what == 1 is handled; any
                // other code goes straight to super.handleMessage.
                String strRet = (String) msg.obj;
                switch (msg.what) {
                    case 1: {
                        JSONObject objContent = BaseHelper.string2JSON(strRet);
                        String retCode = objContent.optString("ret_code");
                        String retMsg = objContent.optString("ret_msg");
                        // 成功
                        if ("0000".equals(retCode)) {
                            String resulPay = objContent.optString("result_pay");
                            if ("SUCCESS".equalsIgnoreCase(resulPay)) {
                                Toast.makeText(getApplicationContext(), "换绑成功", Toast.LENGTH_LONG).show();
                                Intent intent = new Intent();
                                intent.setClass(getApplicationContext(), MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Toast.makeText(getApplicationContext(), "交易失败," + retMsg + "交易状态码:" + retCode, Toast.LENGTH_LONG).show();
                            }
                        }
                        // 交易处理中
                        else if ("2008".equals(retCode)) {
                            String resulPay = objContent.optString("result_pay");
                            if ("PROCESSING".equalsIgnoreCase(resulPay)) {//支付处理中，稍后查询最终支付结果
                                BaseHelper.showDialog(ChangeBankActivity.this, "提示",
                                        objContent.optString("ret_msg") + "交易状态码：" + retCode,
                                        android.R.drawable.ic_dialog_alert);
                            }
                        }
                        // 交易失败
                        else {
                            BaseHelper.showDialog(ChangeBankActivity.this, "提示", retMsg + "，交易状态码:" + retCode, android.R.drawable.ic_dialog_alert);
                        }
                    }
                    break;
                }
                super.handleMessage(msg);
            }
        };
    }

    /**
     * Converts "yyyy-MM-dd HH:mm:ss" to "yyyyMMddHHmmss", so a value ending "08:30:00" comes back
     * ending "083000". A parse failure is printed and returns "".
     */
    public String getCurrentDateTimeStr(String dateStr) {
        // Both formats use the default locale and time zone, so the wall-clock time passes through
        // unchanged.
        SimpleDateFormat dataFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String lastDate = "";
        try {
            Date date = dataFormat1.parse(dateStr);
            SimpleDateFormat dataFormat2 = new SimpleDateFormat("yyyyMMddHHmmss");
            lastDate = dataFormat2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return lastDate;
    }
}
