/*
 * Shows one message passed as a serializable extra and reports a single click on it to the server.
 */
package com.mirarel.p2papp.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.entity.Message;
import com.mirarel.p2papp.utils.GsonUtil;
import com.mirarel.p2papp.utils.Logger;
import com.mirarel.p2papp.utils.VolleyUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息详情
 */
public class MessageDetailActivity extends BaseActivity {

	private Message msg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_detail);
		// Read before request and initView, which both use it; a missing extra makes them fail.
		msg = (Message) getIntent().getSerializableExtra("msg");

		request();
		initView();
	}

	private void initView() {
		((TextView) findViewById(R.id.tv_title)).setText(msg.getTitle());
		((TextView) findViewById(R.id.tv_name)).setText(msg.getNickName());
		((TextView) findViewById(R.id.tv_content)).setText(msg.getContent());
		((TextView) findViewById(R.id.tv_time)).setText(msg.getCreateDate()
				.substring(0, 10));
		((TextView) findViewById(R.id.tv_team)).setText(msg.getInscription());
	}

	// 消息点击量
	private void request() {
		Map<String, String> paramsMap = new HashMap<String, String>();
		// Needs a logged-in user on the application, since getUserId is called on it directly.
		paramsMap.put("userId", MDWApplication.getApplication().user.getUserId());
		paramsMap.put("messageId", msg.getOid());
		paramsMap.put("clickCount", "1");// 消息点击量的递增数，传1
		paramsMap.put("clickPlat", "Android");// 点击平台

		Map<String, String> map = new HashMap<String, String>();
		// The four fields are sent as JSON under the single key reqData, and the reply is only
		// logged.
		map.put("reqData", GsonUtil.GsonString(paramsMap));

		VolleyUtil.post(dialog, Globalparams.MESSAGE_NOTIFICATION, map,
				new VolleyUtil.Callback() {
					@Override
					public void onSuccess(String response) throws Exception {
						Logger.e(response);
					}
				});
	}

	@Override
	public void initTitle() throws Exception {
		setTitleName("消息详情");
	}
}
