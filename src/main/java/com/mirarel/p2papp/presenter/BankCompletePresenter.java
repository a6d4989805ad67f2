/*
 * Collects the province, city and branch of the bound card. The pick lists come from a JSON asset
 * that is read again on every pick. The city list is the one whose province name matches the
 * current province field. next returns the three values only when none of them is empty.
 */
package com.mirarel.p2papp.presenter;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.mirarel.p2papp.bean.Province;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.util.JsonUtils;
import com.mirarel.p2papp.ui.view.BankCompleteView;
import com.mirarel.p2papp.widget.ListChoiceDialog;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import javax.inject.Inject;

/**
 * The province, city (from the asset citys.txt) and branch of the bound card, handed back to the
 * screen that asked.
 */
public class BankCompletePresenter extends BasePresenter<BankCompleteView> {

    @Inject
    public BankCompletePresenter() {
    }

    /** From the withdraw screen the limit note shows instead of the hint. */
    public void init(boolean isFromDeposit, String province, String city, String branch) {
        // Prefills the fields from the values passed in.
        view.setProvince(province);
        view.setCity(city);
        view.setBranch(branch);
        // isFromDeposit true shows the limit note and hides the hint; false does the reverse.
        view.setLimitVisibility(isFromDeposit ? View.VISIBLE : View.GONE);
        view.setHintVisibility(isFromDeposit ? View.GONE : View.VISIBLE);
    }

    public void selectProvince(Activity activity) {
        List<Province> provinces = provinces();
        final String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).getPro();
        }
        new ListChoiceDialog(activity, names, new ListChoiceDialog.ChoiceListListener() {
            @Override
            public void onClick(int position) {
                view.setProvince(names[position]);
                // The old city may not belong to the new province, so it is cleared.
                view.setCity("");
            }
        }).show();
    }

    public void selectCity(Activity activity) {
        for (Province province : provinces()) {
            // Provinces are matched by name; an empty or unknown province finds nothing and falls
            // through to the toast.
            if (province.getPro().equals(view.getProvince())) {
                final String[] cities = province.getCity().toArray(new String[0]);
                new ListChoiceDialog(activity, cities, new ListChoiceDialog.ChoiceListListener() {
                    @Override
                    public void onClick(int position) {
                        view.setCity(cities[position]);
                    }
                }).show();
                // Returning here skips the toast below.
                return;
            }
        }
        view.showToast("请先选择开户省份");
    }

    public void showBranchHelp() {
        new AlertDialog.Builder(view.getActivity())
                .setTitle("如何查询开户支行")
                .setMessage("可拨打银行卡背面的客服电话，或登录网上银行查询开户支行的名称")
                .setPositiveButton("知道了", null)
                .show();
    }

    public void next(Activity activity) {
        if (StringUtils.isEmpty(view.getProvince()) || StringUtils.isEmpty(view.getCity())
                || StringUtils.isEmpty(view.getBranch())) {
            view.showToast("请填写开户省份、城市和支行");
        } else {
            view.finishWithResult(view.getProvince(), view.getCity(), view.getBranch());
        }
    }

    private List<Province> provinces() {
        try (Scanner scanner = new Scanner(view.getActivity().getAssets().open("citys.txt"), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // asset as one string; try-with-resources closes the scanner and its stream.
            return JsonUtils.parseList(scanner.useDelimiter("\\A").next(), Province.class);
        } catch (IOException e) {
            // An unreadable asset gives an empty list, so the province dialog is empty and
            // selectCity always shows the toast.
            return Collections.emptyList();
        }
    }
}
