/*
 * Address edit form. It fills four EditTexts from the ADDRESS_NAME, ADDRESS_MOBILE,
 * ADDRESS_ADVANCE and ADDRESS_DETAIL extras. On save, the presenter reads the edited values back
 * through the view getters instead of receiving them as arguments.
 */
package com.mirarel.p2papp.ui.activity;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.EditAddressPresenter;
import com.mirarel.p2papp.ui.view.EditAddressView;

public class EditAddressActivity extends BaseActivity<EditAddressPresenter> implements EditAddressView {

    @BindView(R.id.edit_address_name_tv)
    EditText edit_address_name_tv;
    @BindView(R.id.edit_address_mobile_tv)
    EditText edit_address_mobile_tv;
    @BindView(R.id.edit_address_advance_tv)
    EditText edit_address_advance_tv;
    @BindView(R.id.edit_address_detail_tv)
    EditText edit_address_detail_tv;

    @Override
    protected void initViews() {
        // Each extra may be missing, in which case it is null and the field starts empty.
        String name = getIntent().getStringExtra("ADDRESS_NAME");
        String mobile = getIntent().getStringExtra("ADDRESS_MOBILE");
        String advance = getIntent().getStringExtra("ADDRESS_ADVANCE");
        String detail = getIntent().getStringExtra("ADDRESS_DETAIL");

        edit_address_name_tv.setText(name);
        edit_address_mobile_tv.setText(mobile);
        edit_address_advance_tv.setText(advance);
        edit_address_detail_tv.setText(detail);
    }

    @Override
    protected void inject(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    public String getName() {
        // All four getters trim, so "  abc " comes back as "abc" and a field holding only spaces
        // comes back as "".
        return edit_address_name_tv.getText().toString().trim();
    }

    @Override
    public String getMobile() {
        return edit_address_mobile_tv.getText().toString().trim();
    }

    @Override
    public String getAdvance() {
        return edit_address_advance_tv.getText().toString().trim();
    }

    @Override
    public String getDetail() {
        return edit_address_detail_tv.getText().toString().trim();
    }

    @OnClick(R.id.edit_address_save)
    public void save() {
        // Takes no arguments; the presenter pulls the form values through getName, getMobile,
        // getAdvance and getDetail.
        presenter.save();
    }
}
