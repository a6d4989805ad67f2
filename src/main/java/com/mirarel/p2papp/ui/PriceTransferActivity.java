/*
 * Hosts ZhaiQuanZRFragment in the price_transfer container and adds two title-bar actions. Back
 * defers to onBackPressed, and a help button opens a full-screen image dialog built once in
 * onCreate.
 */
package com.mirarel.p2papp.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ui.fragment.ZhaiQuanZRFragment;

public class PriceTransferActivity extends BaseActivity implements
        View.OnClickListener {

    private Dialog dialogHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_transfer);
        // replace swaps out anything already in the container instead of stacking a second
        // fragment on top of it.
        getSupportFragmentManager().beginTransaction().replace(R.id.price_transfer, new ZhaiQuanZRFragment()).commit();
        findViewById(R.id.ll_title_right).setOnClickListener(this);
        findViewById(R.id.iv_title_back).setOnClickListener(this);
        initDialog();
    }

    private void initDialog() {
        // The dialog's whole content is one ImageView of the price_transfer drawable, stretched to
        // match the dialog.
        dialogHelp = new Dialog(this, R.style.GrayBackgroundDialog);
        ImageView img = new ImageView(this);
        img.setImageResource(R.drawable.price_transfer);
        dialogHelp.setContentView(img, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initTitle() throws Exception {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                onBackPressed();
                break;
            case R.id.ll_title_right:
                dialogHelp.show();
                break;
        }

    }
}
