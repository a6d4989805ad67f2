/*
 * Shows a loan's description: amount, company, detail text, name, end time, requirements, money
 * description and a grid of images. initData wires the grid and asks the presenter to load by the
 * host activity's loan id. The presenter fills each field through the setters, calls showImages
 * for the grid, or calls showPlaceholder. Tapping an image opens a full viewer with the whole URL
 * list and the tapped position.
 */
package com.mirarel.p2papp.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.LoanDescPresenter;
import com.mirarel.p2papp.ui.view.LoanDescView;
import com.mirarel.p2papp.ui.activity.LoanDetailActivity;
import com.mirarel.p2papp.ui.activity.ShowImageActivity;
import com.mirarel.p2papp.ui.adapter.ImageGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class LoanDescFragment extends BaseFragment<LoanDescPresenter> implements AdapterView.OnItemClickListener, LoanDescView {
    @BindView(R.id.loan_desc_amount_tv)
    TextView loan_desc_amount_tv;
    @BindView(R.id.loan_desc_company_tv)
    TextView loan_desc_company_tv;
    @BindView(R.id.loan_desc_loan_detail_tv)
    TextView loan_desc_loan_detail_tv;

    @BindView(R.id.loan_desc_real_name_tv)
    TextView loan_desc_real_name_tv;
    @BindView(R.id.loan_desc_imgs)
    GridView loan_desc_imgs;
    @BindView(R.id.tv_requirement)
    TextView tv_requirement;
    @BindView(R.id.tv_money_desc)
    TextView tv_money_desc;
    @BindView(R.id.tv_time_end)
    TextView tv_time_end;
    @BindView(R.id.root_view)
    View root_view;
    @BindView(R.id.yibaoquan)
    View yibaoquan;
    /**
     * The grid adapter holds this same list, so showImages edits it in place rather than replacing
     * it.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    private ImageGridAdapter imageAdapter = new ImageGridAdapter(imageUrls);

    @Override
    protected void initData() {
        loan_desc_imgs.setAdapter(imageAdapter);
        loan_desc_imgs.setOnItemClickListener(this);
        // The host must be a LoanDetailActivity for this cast to succeed.
        presenter.loadLoanDesc(((LoanDetailActivity) activity).loanId);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_loan_desc;
    }

    @Override
    public void setAmount(String amount) {
        loan_desc_amount_tv.setText(amount);
    }

    @Override
    public void setCompany(String company) {
        loan_desc_company_tv.setText(company);
    }

    @Override
    public void setLoanDetail(String desc) {
        loan_desc_loan_detail_tv.setText(desc);
    }


    @Override
    public void setRealName(String name) {
        loan_desc_real_name_tv.setText(name);
    }

    @Override
    public void setTimeEnd(String content) {
        tv_time_end.setText(content);
    }

    @Override
    public void setRequirement(String content) {
        tv_requirement.setText(content);
    }

    @Override
    public void setMoneyDesc(String content) {
        tv_money_desc.setText(content);
    }

    @Override
    public void showImages(List<String> imgs) {
        // Clear-then-add keeps the adapter's list reference. notifyDataSetChanged then redraws the
        // grid.
        imageUrls.clear();
        imageUrls.addAll(imgs);
        imageAdapter.notifyDataSetChanged();
        // After a 100 ms delay, focus moves to root_view. This runs on a Handler created on the
        // calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                root_view.requestFocus();
            }
        }, 100L);

    }

    @Override
    public void showPlaceholder() {
        yibaoquan.setVisibility(View.VISIBLE);
        root_view.setVisibility(View.GONE);
        ((LoanDetailBottomFragment) getParentFragment()).onTabSettled(0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), ShowImageActivity.class);
        intent.putExtra("INTENT_POSITION", position);
        // The full URL list goes along with the position, so the viewer can page through all
        // images starting from the tapped one.
        intent.putExtra("INTENT_IMGS", imageUrls);
        startActivity(intent);
    }
}
