/*
 * Shows a paged list of Assign items from ASSIGN_LIST, filtered by status "0,1,2", five per page.
 * Pull-down, or the fragment becoming visible again, reloads page 1 and replaces the adapter's
 * rows. Pull-up requests the next page and appends it. The success callback updates the adapter,
 * then posts a delayed message whose handler ends the pull-to-refresh animation. Tapping a row
 * opens CreateloanActivity carrying that Assign.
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
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.entity.Assign;
import com.mirarel.p2papp.ui.CreateloanActivity;
import com.mirarel.p2papp.ui.adapter.AssignmentAdpter;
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
 * 原债权
 */
public class AssignmentFragment extends BaseFragment implements
        PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener {
    private PullToRefreshListView lv;
    private AssignmentAdpter adapter;
    private Dialog dialog;
    /**
     * This is the 1-based page sent to the server. It is reset to 1 on pull-down or on show, and
     * incremented on pull-up.
     */
    private int page = 1;
    /**
     * The success callback reads this flag: true replaces the adapter's data with the response,
     * false appends the response.
     */
    private boolean isRefresh = true;
    /**
     * This is the list handed to the adapter constructor. onItemClick reads from it and
     * onHiddenChanged clears it directly.
     */
    private List<Assign> assigns;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One dialog is made per fragment. It is passed to every request and dismissed in
        // onDestroy.
        dialog = ProgressBarDialogUtil.createProgressDialog(getActivity(), "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // This override does not call BaseFragment.onCreateView, so the base class's binding,
        // injection and presenter attach never run for this fragment.
        View v = LayoutInflater.from(getActivity()).inflate(
                R.layout.fragment_investlist, null);
        initListView(v);
        return v;
    }

    private void initListView(View v) {
        lv = (PullToRefreshListView) v.findViewById(R.id.lv_investlist);
        PTRListViewUtil.initListView(lv);
        lv.setOnRefreshListener(this);
        assigns = new ArrayList<Assign>();
        adapter = new AssignmentAdpter(assigns, R.layout.item_assignment,
                getActivity());
        lv.setAdapter(adapter);
        lv.setEmptyView(v.findViewById(R.id.empty));
        lv.setOnItemClickListener(this);
        requestLoan();
    }

    private void requestLoan() {
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("page", page + "");
        paramsMap.put("pageSize", "5");
        // The status filter is sent as a single comma-separated string.
        paramsMap.put("status", "0,1,2");
        VolleyUtil.post(dialog, Globalparams.ASSIGN_LIST, paramsMap,
                new VolleyUtil.Callback() {

                    @Override
                    public void onSuccess(String info) throws Exception {
                        // The response must have the shape {"data":{"list":[...]}}. A missing key
                        // throws JSONException out of onSuccess.
                        JSONObject jsonObj = new JSONObject(info)
                                .getJSONObject("data");
                        List<Assign> list = GsonUtil.GsonToList(
                                jsonObj.getJSONArray("list").toString(),
                                Assign.class);
                        if (isRefresh) {
                            adapter.refresh(list);
                        } else {
                            adapter.addData(list);
                        }

                        // Ending the refresh is deferred by 500 ms through the handler instead of
                        // being called directly.
                        handler.sendEmptyMessageDelayed(MESSAGE_SET_ADAPTER,
                                500);
                        ProgressBarDialogUtil.hideDialog(dialog);
                    }
                }, handler);
    }

    private final int MESSAGE_SET_ADAPTER = 1;
    private Handler handler = new Handler(){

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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(),CreateloanActivity.class);
        // PullToRefreshListView puts a header row at position 0, so the first data row arrives as
        // position 1 and maps to index 0.
        intent.putExtra("assign", this.assigns.get(position - 1));
        getActivity().startActivity(intent);
    }
    
    @Override
    public void onHiddenChanged(boolean hidden) {
    	super.onHiddenChanged(hidden);
    	// When the fragment is shown again, the rows are emptied and redrawn before page 1 is
    	// fetched, so old data is not displayed during the reload.
    	if(!hidden){
    		page = 1;
    		isRefresh = true;
    		assigns.clear();
    		adapter.notifyDataSetChanged();
    		requestLoan();
    	}
    }
    
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		page = 1;
		isRefresh = true;
		requestLoan();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The page is advanced before the request. For example, after page 1 a pull-up asks for
		// page 2 with isRefresh false, so its rows are appended.
		page++;
		isRefresh = false;
		requestLoan();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		dialog.dismiss();
	}

	public void refreshData() {
		// Lets the host trigger a refresh of the list from outside this fragment.
		lv.autoRefresh();
	}
}
