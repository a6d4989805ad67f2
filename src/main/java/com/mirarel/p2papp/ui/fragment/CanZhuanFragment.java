/*
 * Lists the current user's transferable Can items from CAN_LIST, ten per page. Every response is
 * appended straight into cans, and the adapter is then notified. Pull-down empties the list and
 * requests page 1, while pull-up requests the next page. Tapping a row opens CanAssignmentActivity
 * carrying that Can.
 */
package com.mirarel.p2papp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.entity.Can;
import com.mirarel.p2papp.ui.CanAssignmentActivity;
import com.mirarel.p2papp.ui.adapter.CanZhuanAdapter;
import com.mirarel.p2papp.utils.GsonUtil;
import com.mirarel.p2papp.utils.PTRListViewUtil;
import com.mirarel.p2papp.utils.ProgressBarDialogUtil;
import com.mirarel.p2papp.utils.VolleyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 可转让
 */
public class CanZhuanFragment extends BaseFragment implements
        PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener {
    private PullToRefreshListView lv;
    private CanZhuanAdapter adapter;
    private Dialog dialog;
    private int page = 1;
    /**
     * This is the page size sent with every request and stays fixed at 10.
     */
    private int pageSize = 10;
    /**
     * This is the list handed to the adapter. The callback appends into it, so pull-down must
     * clear it first.
     */
    private List<Can> cans;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = ProgressBarDialogUtil.createProgressDialog(getActivity(), "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(
                R.layout.fragment_canzhuanr, null);
        initListView(v);
        return v;
    }

    private void initListView(View v) {
        lv = (PullToRefreshListView) v.findViewById(R.id.lv_canlist);
        PTRListViewUtil.initListView(lv);
        lv.setOnRefreshListener(this);
        cans = new ArrayList<Can>();
        adapter = new CanZhuanAdapter(cans, R.layout.item_canzhuan,
                getActivity());
        lv.setAdapter(adapter);
        lv.setEmptyView(v.findViewById(R.id.empty));
        lv.setOnItemClickListener(this);
        requestLoan();
    }

    private void requestLoan() {
        Map<String, String> paramsMap = new HashMap<String, String>();
        // The dialog is shown explicitly before each request and hidden in the success callback.
        dialog.show();
        paramsMap.put("page", page + "");
        paramsMap.put("pageSize", pageSize + "");
        // The request needs the application's user to be set, because getUserId is called on it
        // directly.
        paramsMap.put("userId", MDWApplication.getApplication().user
                .getUserId());
        VolleyUtil.post(dialog, Globalparams.CAN_LIST, paramsMap, new VolleyUtil.Callback() {

            @Override
            public void onSuccess(String info) throws Exception {
                // Here the array sits directly under "data", unlike the data.list shape used by
                // AssignmentFragment.
                JSONObject jsonObj = new JSONObject(info);
                List<Can> c = GsonUtil.GsonToList(jsonObj
                        .getJSONArray("data").toString(), Can.class);
                // Rows accumulate across pages. For example, page 1 gives up to 10 rows, and a
                // pull-up for page 2 brings the list to up to 20.
                cans.addAll(c);
                adapter.notifyDataSetChanged();
                // The refresh animation ends immediately here, with no delayed message.
                lv.onRefreshComplete();
                ProgressBarDialogUtil.hideDialog(dialog);
            }
        }, handler);
    }

    private final int MESSAGE_SET_ADAPTER = 1;
    /**
     * This handler ends the refresh animation on MESSAGE_SET_ADAPTER. Within this class it is only
     * passed to VolleyUtil.post.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case MESSAGE_SET_ADAPTER:
                lv.onRefreshComplete();
                break;

            default:
                break;
            }
        };
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), CanAssignmentActivity.class);
        // Subtracting 1 skips the pull-to-refresh header at position 0, so position 1 maps to the
        // first Can.
        intent.putExtra("cans", cans.get(position - 1));
        getActivity().startActivity(intent);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        // The rows are cleared and redrawn before the request, so the empty view shows while page
        // 1 loads.
        cans.clear();
        adapter.notifyDataSetChanged();
        requestLoan();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        page++;
        requestLoan();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog made in onCreate is dismissed when the fragment is destroyed.
        dialog.dismiss();
    }
}
