/*
 * Shows a form for a receiving address and, when the intent carries edit=true, fills it from the
 * intent's extras. On save, the trimmed fields are checked in order, and only the first failing
 * field is reported by toast. Once all fields pass, the user id and fields are posted to the
 * add-address endpoint; an "ok" reply opens ReceiverAddressActivity. Edit mode posts to the same
 * add endpoint.
 */
package com.mirarel.p2papp.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.utils.Logger;
import com.mirarel.p2papp.utils.ProgressBarDialogUtil;
import com.mirarel.p2papp.utils.StringUtil;
import com.mirarel.p2papp.utils.Tt;
import com.mirarel.p2papp.utils.VolleyUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 添加收货地址
 * 
 */
public class CreateAddressActivity extends BaseActivity implements
		View.OnClickListener {
	private Button btn_save;

	private EditText tv_name;
	private EditText tv_mobile;
	private EditText tv_localArea;
	private EditText tv_detail;

	/**
	 * Captured on each save click and read by requestAddAdress when it builds the request.
	 */
	private String name;
	private String mobile;
	private String localArea;
	private String detailedAddress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_createaddress);

		btn_save = (Button) findViewById(R.id.btn_save);
		btn_save.setOnClickListener(this);

		tv_name = (EditText) findViewById(R.id.tv_person);
		tv_mobile = (EditText) findViewById(R.id.tv_mobile);
		tv_localArea = (EditText) findViewById(R.id.tv_localarea);
		tv_detail = (EditText) findViewById(R.id.tv_detail);
		// 清除按钮
		findViewById(R.id.iv_clear).setOnClickListener(this);
		
		initView();
	}

	/**
	 * 编辑时显示默认地址
	 */
	private void initView() {
		Bundle bundle = getIntent().getExtras();
		// getExtras returns null when the intent has no extras, and the form then starts empty.
		if (bundle != null) {
			boolean edit = bundle.getBoolean("edit", false);
			if (edit) {
				tv_name.setText(bundle.getString("name"));
				// Puts the cursor after the prefilled name.
				tv_name.setSelection(tv_name.getText().toString().length());
				tv_mobile.setText(bundle.getString("mobile"));
				tv_localArea.setText(bundle.getString("localArea"));
				tv_detail.setText(bundle.getString("detailedAddress"));
			}
		}
	}

	@Override
	public void initTitle() throws Exception {
		setTitleName("新建地址");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_clear:
			// The clear icon empties only the detailed-address field.
			tv_detail.setText("");
			break;
		case R.id.btn_save:
			name = tv_name.getText().toString().trim();
			mobile = tv_mobile.getText().toString().trim();
			localArea = tv_localArea.getText().toString().trim();
			detailedAddress = tv_detail.getText().toString().trim();
			if (StringUtil.isBlank(name)) {
				Tt.t("收货人不能为空");
			} else if (!StringUtil.isPhone(mobile)) {
				Tt.t("请输入正确的手机号");
			} else if (StringUtil.isBlank(localArea)) {
				Tt.t("所在省市地区不能为空");
			} else if (StringUtil.isBlank(detailedAddress)) {
				Tt.t("详细地址不能为空");
			} else {
				requestAddAdress();
			}

			break;
		}
	}

	/**
	 * 新建收货地址
	 */
	private void requestAddAdress() {
		dialog.show();
		Map<String, String> map = new HashMap<String, String>();
		map.put("userId", MDWApplication.getApplication().user.getUserId());
		try {
			map.put("userName", name);
			map.put("mobile", mobile);
			map.put("localArea", localArea);
			map.put("detailedAddress", detailedAddress);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		VolleyUtil.post(dialog, Globalparams.ADD_RECEIVE_ADDRESS, map,
				new VolleyUtil.Callback() {

					@Override
					public void onSuccess(String response) throws Exception {
						Logger.e(response);
						JSONObject obj = new JSONObject(response);
						if ("ok".equals(obj.getString("state"))) {
							intent2Activity(ReceiverAddressActivity.class);
						} else if ("error".equals(obj.getString("state"))) {
							Tt.t("添加失败");
						}
						// Hidden after both branches, and the screen stays open unless the reply
						// was "ok".
						ProgressBarDialogUtil.hideDialog(dialog);
					}
				});
	}

}
