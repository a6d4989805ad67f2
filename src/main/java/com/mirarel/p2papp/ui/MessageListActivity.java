/*
 * Shows a paged list of messages from the server with pull-to-refresh in both directions, and
 * opens a detail screen for a tapped row. requestMessageList fetches ten items for the current
 * page and appends them to the shared data list that MyAdapter renders. Because it only appends, a
 * fresh load must reset page to 1 and clear data before calling it. Pull-down does this reset,
 * pull-up advances page, and the handler steps page back again when it receives message 1. A reply
 * shorter than ten items switches off pull-up, because it marks the last page.
 */
package com.mirarel.p2papp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.entity.Message;
import com.mirarel.p2papp.ui.adapter.BaseAppAdapter;
import com.mirarel.p2papp.ui.adapter.ViewHolder;
import com.mirarel.p2papp.utils.GsonUtil;
import com.mirarel.p2papp.utils.Logger;
import com.mirarel.p2papp.utils.PTRListViewUtil;
import com.mirarel.p2papp.utils.VolleyUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 信息的列表
 */
public class MessageListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView>{

	private PullToRefreshListView lv;
	/**
	 * Page number sent to the server, starting at 1. onCreate and pull-down reset it to 1, pull-up
	 * increments it, and the handler may decrement it.
	 */
	private int page;
	/**
	 * Created once and changed in place, so the adapter built on it always sees the current
	 * contents.
	 */
	private ArrayList<Message> data;
	private MyAdapter adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_list);
		page = 1;
		initListView();
	}
	
	/**
	 * 初始化_listView
	 */
	private void initListView() {
		lv = (PullToRefreshListView) findViewById(R.id.lv_message);
		PTRListViewUtil.initListView(lv);
		data = new ArrayList<Message>();
		adapter = new MyAdapter(data, R.layout.item_message_list, this);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(this);
		lv.setOnRefreshListener(this);
		lv.setEmptyView(findViewById(R.id.empty));
		requestMessageList();
	}

	/**
	 * 请求消息列表数据
	 */
	private void requestMessageList() {
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("page", page + "");
		paramsMap.put("pageSize", "10");
		VolleyUtil.post(dialog, Globalparams.MESSAGE_LIST, paramsMap,
				new VolleyUtil.Callback() {
					@Override
					public void onSuccess(String response) throws Exception {
						// The refresh indicator is closed before any parsing, so it stops even
						// when state is not ok or the JSON parsing throws.
						lv.onRefreshComplete();
						Logger.e(response);
						JSONObject obj = new JSONObject(response);
						if ("ok".equals(obj.getString("state"))) {
							List<Message> messages = GsonUtil.GsonToList(
									obj.getJSONObject("data").getJSONArray(
											"list").toString(), Message.class);
							// Example: a reply with 7 messages switches to PULL_FROM_START, so
							// pull-up is off. A full reply of 10 sets BOTH, so one more pull-up
							// can fetch the next page, even if that page turns out empty.
							if (messages.size() < 10) {
								lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
							} else {
								lv.setMode(PullToRefreshBase.Mode.BOTH);
							}
							data.addAll(messages);
							adapter.notifyDataSetChanged();
						}
					}
				}, handler);
	}

	/**
	 * 延迟关闭刷新框
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				lv.onRefreshComplete();
				// Page 1 is never decremented, so page stays at least 1.
				if (page > 1) {
					page--;// 上拉失败，下次重取这一页
				}
				break;
			default:
				break;
			}

		};
	};

	@Override
	public void initTitle() throws Exception {
		setTitleName("消息");
	}

	class MyAdapter extends BaseAppAdapter<Message> {

		public MyAdapter(List<Message> list, int itemLayoutId,
				Context context) {
			super(list, itemLayoutId, context);
		}

		@Override
		public void bindData(ViewHolder viewHolder, Message entity,
				ViewGroup parent, View conView) {
			ImageLoader.getInstance().displayImage(
					entity.getImgPath(),
					(ImageView)viewHolder.getView(R.id.iv_message_list),
					MDWApplication.getApplication().getDisplayImageOptions());
			((TextView) viewHolder.getView(R.id.tv_message_title)).setText(entity.getTitle());
			((TextView) viewHolder.getView(R.id.tv_message_content)).setText(entity.getSummary());
			((TextView) viewHolder.getView(R.id.tv_message_time)).setText(entity.getCreateDate().substring(0, 10));
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, MessageDetailActivity.class);
		// The position counts the header row that the pull-to-refresh list adds, so one is
		// subtracted to index data.
		intent.putExtra("msg", data.get(position - 1));
		startActivity(intent);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		page = 1;
		// Clearing first leaves the list empty, showing the empty view, until the reply arrives.
		// The reply is then appended to the cleared list.
		data.clear();
		adapter.notifyDataSetChanged();
		requestMessageList();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		page++;
		requestMessageList();
	}
}
