/*
 * Shows a titled dialog that lists InvestRepay records. A RecyclerView, prepared by
 * RecyclerViewUtils, displays them through a RepayRecordAdapter. The window uses the DialogAnim
 * style for its show and hide animations.
 */
package com.mirarel.p2papp.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.image.RecyclerViewUtils;
import com.mirarel.p2papp.netinterface.bean.InvestRepay;
import com.mirarel.p2papp.ui.adapter.RepayRecordAdapter;

import java.util.List;

public class TermDialog extends Dialog {
    private TextView mTitle;
    private RecyclerView mRecycle; //定期债权列表
    private List<InvestRepay> mDatas;
    private RepayRecordAdapter mAdapter;

    public TermDialog(Context context, String title, List<InvestRepay> datas) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_assign_term);
        mTitle = (TextView) findViewById(R.id.assign_record_title_tv);
        mTitle.setText(title);
        mRecycle = (RecyclerView) findViewById(R.id.assign_record_term_rv);
        // The view is prepared before the adapter is attached.
        RecyclerViewUtils.setup(mRecycle);
        mAdapter = new RepayRecordAdapter(datas);
        mRecycle.setAdapter(mAdapter);
        getWindow().setWindowAnimations(R.style.DialogAnim);
    }
}
