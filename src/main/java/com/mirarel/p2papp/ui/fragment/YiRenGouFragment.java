/*
 * Lists the assignments bought by the current user: it posts page, pageSize and buyUserId to
 * Globalparams.ASSIGN_LIST and shows the results in a pull-to-refresh list. initListView builds
 * the list over the shared assigns list and requests page 1. Pulling down resets to page 1 and
 * clears the list; pulling up requests the next page and appends it. On success the callback
 * appends the parsed data.list array, ends the refresh state and hides the dialog. The handler
 * also ends the refresh state when VolleyUtil sends it message 1. Tapping a row opens
 * AssignmentActivity with that item and from set to "yirengou".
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
import com.mirarel.p2papp.entity.Assign;
import com.mirarel.p2papp.ui.AssignmentActivity;
import com.mirarel.p2papp.ui.adapter.ZhuanRJiLuAdapter;
import com.mirarel.p2papp.utils.GsonUtil;
import com.mirarel.p2papp.utils.PTRListViewUtil;
import com.mirarel.p2papp.utils.ProgressBarDialogUtil;
import com.mirarel.p2papp.utils.VolleyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class YiRenGouFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener {

    private ZhuanRJiLuAdapter adapter;
    private PullToRefreshListView lv;
    private List<Assign> assigns;
    /**
     * Page number sent to the server, starting at 1. Pull-down resets it to 1 and pull-up
     * increments it before requesting.
     */
    private int page = 1;
    private int pageSize = 10;
    private Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onCreateView, because initListView calls requestLoan at once, and
        // that shows this dialog.
        dialog = ProgressBarDialogUtil.createProgressDialog(getActivity(), "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_zhuanrjilu, null);
        initListView(view);

        return view;
    }

    private void initListView(View view) {
        lv = (PullToRefreshListView) view.findViewById(R.id.lv_canlist);
        PTRListViewUtil.initListView(lv);
        lv.setOnRefreshListener(this);
        assigns = new ArrayList<>();
        // The adapter holds the same assigns list, so every change to it must be followed by
        // notifyDataSetChanged. ZhuanRJiLuFragment passes FROM_ZHUANGRANGJILU as the last argument
        // where this passes FROM_YIRENGOU.
        adapter = new ZhuanRJiLuAdapter(assigns, R.layout.item_canzhuan, getActivity(), ZhuanRJiLuAdapter.FROM_YIRENGOU);
        lv.setAdapter(adapter);
        lv.setEmptyView(view.findViewById(R.id.empty));
        lv.setOnItemClickListener(this);

        // Loads the first page as soon as the list is wired up.
        requestLoan();
    }

    private void requestLoan() {
        Map<String, String> paramsMap = new HashMap<String, String>();
        dialog.show();
        paramsMap.put("page", page + "");
        paramsMap.put("pageSize", pageSize + "");
        // Posts buyUserId where ZhuanRJiLuFragment posts userId to the same URL, so the same
        // endpoint returns a different list. The application's user must be set, or getUserId
        // cannot be called.
        paramsMap.put("buyUserId", MDWApplication.getApplication().user.getUserId());
        VolleyUtil.post(dialog, Globalparams.ASSIGN_LIST, paramsMap, new VolleyUtil.Callback() {

            @Override
            public void onSuccess(String response) throws Exception {
                JSONObject json = new JSONObject(response);
                // Appends rather than replaces, so pages build up. For example, after pages 1 and
                // 2 of 10 rows each, assigns holds 20 items. Pull-down is what clears the list.
                assigns.addAll(GsonUtil.GsonToList(json.getJSONObject("data").getJSONArray("list").toString(), Assign.class));
                adapter.notifyDataSetChanged();
                lv.onRefreshComplete();
                ProgressBarDialogUtil.hideDialog(dialog);
            }
        }, handler);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), AssignmentActivity.class);
        // Subtracts 1 because the pull-to-refresh list counts a header row ahead of the data, so
        // data item 0 arrives as position 1.
        intent.putExtra("assign", assigns.get(position - 1));
        intent.putExtra("from", "yirengou");
        getActivity().startActivity(intent);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        // Clearing and notifying before the request makes the list show empty while page 1 loads,
        // instead of old rows with new ones added on top.
        assigns.clear();
        adapter.notifyDataSetChanged();
        requestLoan();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        page++;
        requestLoan();
    }

    /**
     * Passed to VolleyUtil.post. Only what == 1 is acted on, and it just stops the refresh
     * indicator; the dialog and the list are left unchanged.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case 1:
                lv.onRefreshComplete();
                break;

            default:
                break;
            }
        };
    };

}
