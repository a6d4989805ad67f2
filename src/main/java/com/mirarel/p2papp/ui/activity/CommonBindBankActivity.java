/*
 * Form for binding a bank card with its bank, province, city, branch and phone. The chosen bank
 * arrives as a BankInfoEvent on EventBus, and openBankList opens the bank list. Province and city
 * are picked from ListChoiceDialogs: provinces come from the fixed provinceNames array, and cities
 * come from the matching entry of the JSON asset citys.txt. The form values are exposed through
 * the CommonBindBankView getters, and submit calls the presenter's bindBank.
 */
package com.mirarel.p2papp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.bean.BankInfoEvent;
import com.mirarel.p2papp.bean.Province;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.netinterface.util.JsonUtils;
import com.mirarel.p2papp.presenter.CommonBindBankPresenter;
import com.mirarel.p2papp.ui.view.CommonBindBankView;
import com.mirarel.p2papp.image.ImageLoader;
import com.mirarel.p2papp.widget.ListChoiceDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonBindBankActivity extends BaseActivity<CommonBindBankPresenter> implements CommonBindBankView {

    @BindView(R.id.name_tv)
    TextView tv_name;

    @BindView(R.id.bind_bank_tv)
    TextView tv_bank;

    @BindView(R.id.bind_bank_sf_tv)
    TextView tv_bank_sf;

    @BindView(R.id.bind_bank_city_tv)
    TextView tv_bank_city;

    @BindView(R.id.bind_bank_name_iv)
    ImageView bank_logo;

    @BindView(R.id.bind_bank_card_id_et)
    EditText edit_bank_id;

    @BindView(R.id.bind_bank_phone_et)
    EditText edit_bank_phone;

    @BindView(R.id.bind_bank_zh_et)
    EditText edit_bank_zh;

    /**
     * Filled by loadCities and shown by openCity's dialog; it keeps its previous value when no
     * province matches.
     */
    String[] cityNames;
    String selectedCity;
    String province;
    /**
     * Entries must equal the pro values in citys.txt for loadCities to find a city list.
     */
    String[] provinceNames = {
            "北京", "天津", "河北", "山西", "内蒙古", "辽宁",
            "吉林", "黑龙江", "上海", "江苏", "浙江", "安徽",
            "福建", "江西", "山东", "河南", "湖北", "湖南",
            "广东", "海南", "广西", "甘肃", "陕西", "新疆",
            "青海", "宁夏", "重庆", "四川", "贵州", "云南",
            "西藏", "台湾", "澳门特别行政区",
            "香港特别行政区"};
    List<Province> provinces;

    private String bankName;
    private String bankCode;

    @Override
    protected void initViews() {
        String name = getIntent().getStringExtra("INTENT_REALNAME");
        tv_name.setText(name);

        //注册EventBus
        EventBus.getDefault().register(this);

        // province is not assigned in this class, so this first call passes null and matches no
        // entry. cityNames gets set when openCity reloads with the chosen province.
        loadCities(province);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageBankInfo(BankInfoEvent event) {
        // An event with no bankInfo is ignored. Otherwise the name, code and logo are taken from
        // it and the logo view is made visible.
        if (event.bankInfo != null) {
            bankName = event.bankInfo.getBankName();
            bankCode = event.bankInfo.getBankCode();
            tv_bank.setText(bankName);
            bank_logo.setVisibility(View.VISIBLE);
            ImageLoader.load(bank_logo, event.bankInfo.getPcLogoSmall());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_bind_bank;
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @OnClick(R.id.bind_bank_ll)
    public void openBankList() {
        navigateTo(BankLimitActivity.class);
    }

    @OnClick(R.id.bind_bank_sf_ll)
    public void openSF() {
        new ListChoiceDialog(this, provinceNames, new ProvinceChoiceListener(this))
                .show();
    }

    @OnClick(R.id.bind_bank_city_ll)
    public void openCity() {
        // The placeholder text "点击选择" means no province has been picked yet, so a toast asks for
        // one first.
        if (tv_bank_sf.getText().toString().trim().equals("点击选择")) {
            showToast("请先选择开户省份");
        } else {
            // Re-reads citys.txt on every tap. If the province text is "江苏" and an entry has that
            // pro, cityNames becomes that entry's city list before the dialog opens.
            loadCities(tv_bank_sf.getText().toString().trim());

            new ListChoiceDialog(this, cityNames, new CityChoiceListener(this)).show();
        }
    }

    public List<Province> loadProvinces() {
        String content = "";
        List<Province> provinces = null;
        try {
            // The lines are joined without line breaks, then parsed as one JSON list of Province.
            BufferedReader br = new BufferedReader(new InputStreamReader(
                    getApp().getApplication().getAssets().open("citys.txt"), "utf-8"));
            String line = "";
            while (null != (line = br.readLine())) {
                content += line;
            }
            provinces = JsonUtils.parseList(content, Province.class);
            return provinces;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return provinces;
    }

    private void loadCities(String sf) {
        provinces = loadProvinces();
        // The loop has no break, so if several entries share a name, the last one's cities win.
        for (Province province : provinces) {
            if (province.getPro().equals(sf)) {
                cityNames = province.getCity().toArray(new String[province.getCity().size()]);
            }
        }
    }

    @Override
    public String getBankName() {
        // Reads the label rather than bankName, so it returns the layout's text until a bank is
        // chosen.
        return tv_bank.getText().toString().trim();
    }

    @Override
    public String getBankCode() {
        // null until a BankInfoEvent arrives.
        return bankCode;
    }

    @Override
    public String getBankCardId() {
        return edit_bank_id.getText().toString().trim();
    }

    @Override
    public String getProvince() {
        return tv_bank_sf.getText().toString().trim();
    }

    @Override
    public String getCity() {
        return tv_bank_city.getText().toString().trim();
    }

    @Override
    public String getBranchName() {
        return edit_bank_zh.getText().toString().trim();
    }

    @Override
    public String getPhone() {
        return edit_bank_phone.getText().toString().trim();
    }

    @OnClick(R.id.bind_bank_btn)
    public void submit() {
        // bindBank takes no arguments; the form values are available through the getters above.
        presenter.bindBank();
    }
}
