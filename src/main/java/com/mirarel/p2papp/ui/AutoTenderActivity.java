/*
 * Shows and switches the user's automatic tender setting. A toggle sends an on or off request, two
 * tappable areas choose a term value of "1" or "3", and a list shows tender records fetched from
 * the server. After each successful on or off reply the record list is fetched again, and that
 * fetch's callback calls changeAutoState to bring the status text, toggle position and term images
 * in line with isOpen and term. The isNet flag links the toggle listener, the request callbacks
 * and the handler, so that toggles made in code do not start a second request.
 */
package com.mirarel.p2papp.ui;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.entity.AutoTender;
import com.mirarel.p2papp.ui.adapter.LocusAdapter;
import com.mirarel.p2papp.utils.GsonUtil;
import com.mirarel.p2papp.utils.Logger;
import com.mirarel.p2papp.utils.ProgressBarDialogUtil;
import com.mirarel.p2papp.utils.Tt;
import com.mirarel.p2papp.utils.VolleyUtil;
import com.mirarel.p2papp.utils.VolleyUtil.Callback;
import com.zcw.togglebutton.ToggleButton;
import com.zcw.togglebutton.ToggleButton.OnToggleChanged;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 功能:自动投标
 */
public class AutoTenderActivity extends BaseActivity implements OnClickListener{
	private ToggleButton tb;
	private ImageView iv1, iv3;
	/**
	 * Last known on/off state. It is set by successful on or off replies, and set to true when the
	 * first fetched record has state "1"; chageTb reads it.
	 */
	private boolean isOpen;
	private ListView autoLv;
	private List<AutoTender> autoTenders;
	private LocusAdapter adapter;
	private Dialog dialog;
	private TextView stateTv;
	/**
	 * Sent as termCount in both the on and off requests; changeImageView highlights iv1 for "1"
	 * and iv3 for any other value.
	 */
	private String term = "1";//1代表是第一个图片，3代表是第二个图片
	private LayoutTransition mTransition;
	/**
	 * True while an on or off request is pending; the toggle listener does nothing while it is
	 * set.
	 */
	private boolean isNet = false;
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// Reverts the toggle while isNet is still true, so if the change reaches the
				// listener it sends no request; only then is the flag cleared.
				tb.toggle();
				isNet = false;
				break;
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_autotender);
		// mTransition must exist before initListView runs, because initListView attaches it to the
		// list.
		initTransition();
		initView();
		initListView();
		dialog = ProgressBarDialogUtil.createProgressDialog(this, "");
		findViewById(R.id.help).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(AutoTenderActivity.this, WebActivity.class);
				intent.putExtra("link", Globalparams.AUTOTENDER_INSTRUCTION);
				intent.putExtra("title", "自动投标说明");
				startActivity(intent);
			}
		});
	}
	private void initTransition() {
		mTransition = new LayoutTransition();
		mTransition.setAnimator(LayoutTransition.APPEARING, mTransition.getAnimator(LayoutTransition.APPEARING));
		mTransition.setAnimator(LayoutTransition.CHANGE_APPEARING, mTransition.getAnimator(LayoutTransition.CHANGE_APPEARING));
	}
	private void initView() {
		iv1 = (ImageView) findViewById(R.id.iv_term1);
		iv3 = (ImageView) findViewById(R.id.iv_term3);
		stateTv = (TextView) findViewById(R.id.tv_state);
		stateTv.setTextColor(Color.RED);
		stateTv.setText("已关闭");
		tb = (ToggleButton) findViewById(R.id.tb_change);
		// Starts closed on term "1", matching the "已关闭" text; the first record fetch may switch to
		// open and replace term.
		term = "1";
		isOpen = false;
		findViewById(R.id.ll_left).setOnClickListener(this);
		findViewById(R.id.ll_right).setOnClickListener(this);
		tb.setOnToggleChanged(new OnToggleChanged() {
			
			@Override
			public void onToggle(boolean on) {
				// The flag is set before posting, so further toggles made before the reply arrives
				// are ignored.
				if(!isNet){
					isNet = true;
					if(on){
						requestAutoTenderOn();
					}else{
						requestAutoTenderOff();
					}
				}
			}
		});
	}
	private void requestAutoTenderOff() {
		dialog.show();
		Map<String, String> paramsMap = new HashMap<String, String>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("userId", MDWApplication.getApplication().user.getUserId());
		map.put("state","0");
		map.put("termCount", term);
		// The inner map is serialized to JSON and sent as the single form field reqDataL026, e.g.
		// {"userId":…,"state":"0","termCount":"1"}; state "0" asks for off.
		paramsMap.put("reqDataL026", GsonUtil.GsonString(map));
		VolleyUtil.post(dialog, Globalparams.AUTOTENDER_OFF, paramsMap, new Callback() {
			@Override
			public void onSuccess(String response) throws Exception {
				JSONObject obj = new JSONObject(response);
				if("ok".equals(obj.getString("state"))){
					Tt.t("关闭成功");
					isOpen = false;
					requestAutoTenderLocus();
				}else{
					Tt.t(obj.getJSONObject("data").getString("errorDesc"));
					// On an error reply the toggle is moved back to on; isNet is still true here,
					// so the listener does not post again.
					tb.toggle();
				}
				// Hides the dialog and clears isNet for both the ok and the error reply.
				ProgressBarDialogUtil.hideDialog(dialog);
				isNet = false;
			}
		},handler);
	}
	private void requestAutoTenderOn() {
		dialog.show();
		Map<String, String> paramsMap = new HashMap<String, String>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("userId", MDWApplication.getApplication().user.getUserId());
		map.put("state", "1");
		map.put("termCount", term);
		// Same request shape as the off call, but with state "1" and the field name reqDataL025.
		paramsMap.put("reqDataL025", GsonUtil.GsonString(map));
		VolleyUtil.post(dialog, Globalparams.AUTOTENDER_ON, paramsMap, new Callback() {
			@Override
			public void onSuccess(String response) throws Exception {
				Logger.e(response);
				JSONObject obj = new JSONObject(response);
				if("ok".equals(obj.getString("state"))){
					Tt.t("开启成功");
					isOpen = true;
					requestAutoTenderLocus();
				}else{
					Tt.t(obj.getJSONObject("data").getString("errorDesc"));
					tb.toggle();
				}
				ProgressBarDialogUtil.hideDialog(dialog);
				isNet = false;
			}
		},handler);
	}
	private void initListView() {
		autoLv = (ListView) findViewById(R.id.lv_auto);
		autoTenders = new ArrayList<AutoTender>();
		adapter = new LocusAdapter(autoTenders, this);
		autoLv.setAdapter(adapter);
		requestAutoTenderLocus();
		autoLv.setLayoutTransition(mTransition);
	}
	private void requestAutoTenderLocus() {
		Map<String, String> paramsMap = new HashMap<String, String>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("userId", MDWApplication.getApplication().user.getUserId());
		map.put("count", "10");
		paramsMap.put("reqDataL027", GsonUtil.GsonString(map));
		VolleyUtil.post(null, Globalparams.AUTOTENDER_LOCUS, paramsMap, new Callback() {
			@Override
			public void onSuccess(String response) throws Exception {
				Logger.e(response);
				JSONObject obj = new JSONObject(response);
				if("ok".equals(obj.getString("state"))){
					try {
						JSONArray array = obj.getJSONArray("data");
						// An empty array leaves the current list, isOpen and term as they were.
						if(array.length()>0){
						autoTenders.clear();
						autoTenders.addAll(GsonUtil.GsonToList(array.toString(), AutoTender.class));
						adapter.notifyDataSetChanged();
						// Only the first record decides. If its state is "1", the page shows open
						// and adopts its term_count. Any other state leaves isOpen unchanged, so a
						// value of false set by a successful off reply stays false.
						if(autoTenders.get(0).getState().equals("1")){
							isOpen=true;
							term = autoTenders.get(0).getTerm_count();
						}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}else{
					Tt.t(obj.getJSONObject("data").getString("errorDesc"));
				}
				// Runs after both ok and error replies, so the view is synced even when no records
				// came back.
				changeAutoState();
			}
		});
	}
	@Override
	public void initTitle() throws Exception {
		setTitleName("自动投标");
	}
	public void changeAutoState(){
		chageTb();
		changeImageView();
	}
	public void chageTb() {
		Logger.e("isOpen\t"+isOpen);
		if(isOpen){
			stateTv.setTextColor(Color.parseColor("#318fff"));
			stateTv.setText("已开启");
			// Moves the toggle only when its position differs from isOpen.
			if(!tb.toggleOn){
				tb.setToggleOn();
			}
		}else{
			stateTv.setTextColor(Color.RED);
			stateTv.setText("已关闭");
			if(tb.toggleOn){
				tb.setToggleOff();
			}
		}
	}
	public void changeImageView() {
		if(term.equals("1")){
			iv1.setImageResource(R.drawable.auto_tender_on);
			iv3.setImageResource(R.drawable.auto_tender_off);
		}else{
			iv1.setImageResource(R.drawable.auto_tender_off);
			iv3.setImageResource(R.drawable.auto_tender_on);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_left:
			term = "1";
			break;
		case R.id.ll_right:
			term = "3";
			break;
		}
		// Choosing a term only changes the images; the server receives it with the next on or off
		// request.
		changeImageView();
	}
}
