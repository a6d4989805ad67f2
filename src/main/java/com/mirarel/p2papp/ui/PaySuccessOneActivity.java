/*
 * Collects the branch details of the bank card passed in through bankName and bankId. The user
 * picks a province from proList, then a city from that province's list read out of the citys.txt
 * asset, then types the branch name. Each earlier choice clears the later ones, so pro, city and
 * branchBank never mix old and new selections. On submit, complete details are posted to
 * ADD_BANK_INFO and an ok state moves on to LoanDetailActivity; incomplete details open a dialog
 * that can skip straight there. initCity runs in onCreate so the three fields are non-null before
 * any click.
 */
package com.mirarel.p2papp.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ui.activity.LoanDetailActivity;
import com.mirarel.p2papp.bean.Province;
import com.mirarel.p2papp.widget.ListChoiceDialog;
import com.mirarel.p2papp.utils.GsonUtil;
import com.mirarel.p2papp.utils.ProgressBarDialogUtil;
import com.mirarel.p2papp.utils.StringUtil;
import com.mirarel.p2papp.utils.Tt;
import com.mirarel.p2papp.utils.VolleyUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class PaySuccessOneActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_pay_success_pro;
    private TextView tv_pay_success_city;
    private TextView tv_pay_success_bank;
    private TextView tv_pay_success_bankid;

    /**
     * Parsed once in onCreate by getPro. Entries are matched to proList by their getPro() name, so
     * the asset must spell each province exactly as proList does.
     */
    private List<Province> pros;
    /**
     * The order here is the order shown in the province dialog, and the dialog's position indexes
     * straight into this array.
     */
    private String[] proList = {"北京", "天津", "河北", "山西", "内蒙古", "辽宁", "吉林",
            "黑龙江", "上海", "江苏", "浙江", "安徽", "福建", "江西", "山东",
            "河南", "湖北", "湖南", "广东", "海南", "广西", "甘肃", "陕西",
            "新疆", "青海", "宁夏", "重庆", "四川", "贵州", "云南", "西藏",
            "台湾", "澳门特别行政区", "香港特别行政区"};
    /**
     * Rebuilt whenever a province is chosen and null until then, which is why the city dialog only
     * opens once pro is non-blank.
     */
    private String[] cityList;
    private String pro;
    private String city;
    /**
     * The full card number from the Intent; the screen shows only its last four digits, but the
     * whole value is posted as bankCard.
     */
    private String bankId;
    private String branchBank;
    private String bankName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success_one);
        tv_pay_success_pro = (TextView) findViewById(R.id.tv_pay_success_pro);
        tv_pay_success_city = (TextView) findViewById(R.id.tv_pay_success_city);
        tv_pay_success_bank = (TextView) findViewById(R.id.tv_pay_success_bank);
        tv_pay_success_bankid = (TextView) findViewById(R.id.tv_pay_success_bankid);
        bankName = getIntent().getStringExtra("bankName");
        bankId = getIntent().getStringExtra("bankId");
        // The substring needs a bankId of at least four characters: 6222001234 yields 1234 and
        // shows bankName(1234). A shorter id throws StringIndexOutOfBoundsException, and a missing
        // extra throws NullPointerException.
        tv_pay_success_bankid.setText(bankName + "(" + bankId.substring(bankId.length() - 4, bankId.length()) + ")");

        findViewById(R.id.ll_pay_success_pro).setOnClickListener(this);
        findViewById(R.id.ll_pay_success_city).setOnClickListener(this);
        findViewById(R.id.iv_pay_success_bank_help).setOnClickListener(this);
        tv_pay_success_bank.setOnClickListener(this);
        findViewById(R.id.btn_pay_success).setOnClickListener(this);

        // Loaded before any click can use it; getPro returns null when the asset cannot be read or
        // parsed.
        pros = getPro();

        initCity();
        initDialog();
    }

    private void initCity() {
        // Empty strings rather than null, so isBlank and branchBank.length() work before any choice is
        // made.
        pro = "";
        city = "";
        branchBank = "";
    }

    private void initDialog() {

    }

    @Override
    public void initTitle() throws Exception {
        setTitleName("投资成功");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_pay_success_pro:
                ListChoiceDialog proDialog = new ListChoiceDialog(this, proList, new ListChoiceDialog.ChoiceListListener() {

                    @Override
                    public void onClick(int position) {
                        pro = proList[position];
                        // Scans every Province and takes the city list of the one whose name
                        // equals the chosen entry.
                        for (Province p : pros) {
                            if (p.getPro().equals(pro)) {
                                cityList = p.getCity().
                                        toArray(new String[p.getCity().size()]);
                            }
                        }
                        // City and branch depend on the province, so both are cleared and their
                        // labels reset to the prompts.
                        city = "";
                        tv_pay_success_pro.setText(pro);
                        tv_pay_success_city.setText("点击选择");
                        branchBank = "";
                        tv_pay_success_bank.setText("点击填写");
                    }


                });
                proDialog.show();
                break;

            case R.id.ll_pay_success_city:
                if (StringUtil.isBlank(pro)) {
                    Tt.t("请先选择开户省份");
                } else {
                    ListChoiceDialog cityDialog = new ListChoiceDialog(this, cityList, new ListChoiceDialog.ChoiceListListener() {

                        @Override
                        public void onClick(int position) {
                            city = cityList[position];
                            tv_pay_success_city.setText(city);
                            // A new city invalidates any branch typed for the old one.
                            branchBank = "";
                            tv_pay_success_bank.setText("点击填写");
                        }
                    });
                    cityDialog.show();
                }
                break;

            case R.id.iv_pay_success_bank_help:
                Intent intent = new Intent(PaySuccessOneActivity.this, WebActivity.class);
                intent.putExtra("title", "开户行查询方法介绍");
                intent.putExtra("link", Globalparams.BANK_INFO_HELP);
                startActivity(intent);
                break;

            case R.id.tv_pay_success_bank:
                RelativeLayout rl = new RelativeLayout(this);
                final EditText et = new EditText(this);
                // Prefills the last confirmed branch and puts the cursor after it; branchBank is
                // never null here because initCity set it to an empty string.
                et.setText(branchBank);
                et.setSelection(branchBank.length());
                et.setMaxLines(1);
                // Caps typed or pasted input at 20 characters.
                et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                et.setBackgroundResource(R.drawable.edit_invite_bg);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // setMargins takes pixels, so this inset looks smaller on denser screens.
                params.setMargins(20, 20, 20, 20);
                et.setLayoutParams(params);
                rl.addView(et);
                AlertDialog bankDialog = new AlertDialog.Builder(this)
                        .setView(rl)
                        .setTitle("填写支行信息")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the positive button commits the text; cancelling leaves
                                // branchBank as it was.
                                branchBank = et.getText().toString();
                                tv_pay_success_bank.setText(branchBank);
                            }
                        }).create();
                bankDialog.show();
                break;
            case R.id.btn_pay_success:
                // A city can only be picked once a province is set, and it is cleared when the
                // province changes, so a blank city also covers a missing province. Any gap offers
                // to skip saving and go on.
                if ((StringUtil.isBlank(branchBank) || StringUtil.isBlank(city) || StringUtil.isBlank(branchBank))) {
                    AlertDialog dialog = new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("银行卡信息未填写完整,是否跳过")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    intent2Activity(LoanDetailActivity.class);
                                }
                            }).create();
                    dialog.show();
                } else {
                    requestAddBankInfo();
                }
                break;
        }
    }

    /**
     * Posts the card number with the chosen province, city and branch for the logged-in user. The
     * progress dialog is shown before the request and hidden on both the ok and non-ok states; the
     * screen moves on only for ok.
     */
    public void requestAddBankInfo() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", MDWApplication.getApplication().user.getUserId());
        params.put("bankCard", bankId);
        params.put("addressProvince", pro);
        params.put("addressCity", city);
        params.put("branchBank", branchBank);
        dialog.show();
        VolleyUtil.postNew(dialog, Globalparams.ADD_BANK_INFO, params, new VolleyUtil.Callback() {
            @Override
            public void onSuccess(String response) throws Exception {
                JSONObject obj = new JSONObject(response);
                String state = obj.getString("state");
                if ("ok".equals(state)) {
                    ProgressBarDialogUtil.hideDialog(dialog);
                    Tt.t("保存开户行信息成功");
                    intent2Activity(LoanDetailActivity.class);
                } else {
                    ProgressBarDialogUtil.hideDialog(dialog);
                    Tt.t("保存开户行信息失败");
                }

            }
        });
    }

    /**
     * Joins the lines of the citys.txt asset with no separators, decoding them as UTF-8, and
     * parses the result as a JSON list of Province. Any exception is printed and becomes a null
     * return, and try-with-resources closes the reader on both paths.
     */
    public List<Province> getPro() {
        String json = "";
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(getAssets().open("citys.txt"), "utf-8"))) {
            String line;
            while ((line = bf.readLine()) != null) {
                json += line;
            }
            return GsonUtil.GsonToList(json, Province.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
