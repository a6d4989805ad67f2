/*
 * Lets the user fill in or change the province, city and branch bank for a card that is already
 * bound, starting from the intent extras. Province names come from a fixed array, while city lists
 * come from the asset file citys.txt, which getPro parses into Province objects. Choosing a
 * province clears city and branch, and choosing a city clears branch. Every dialog that changes a
 * value sets isUpdate. The submit button leaves without a request when nothing changed, asks
 * before leaving with a blank field, and otherwise calls requestAddBankInfo, which returns the
 * values to the caller through setResult.
 */
package com.mirarel.p2papp.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.entity.Bank;
import com.mirarel.p2papp.bean.Province;
import com.mirarel.p2papp.widget.ListChoiceDialog;
import com.mirarel.p2papp.utils.GsonUtil;
import com.mirarel.p2papp.utils.ProgressBarDialogUtil;
import com.mirarel.p2papp.utils.StringUtil;
import com.mirarel.p2papp.utils.Tt;
import com.mirarel.p2papp.utils.VolleyUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class BankCompleteActivity extends BaseActivity implements View.OnClickListener {
	private TextView tv_bank_complete_name;
	private TextView tv_bank_complete_bankid;
	private TextView tv_bank_complete_pro;
	private TextView tv_bank_complete_city;
	private TextView tv_bank_complete_bank;
	/**
	 * Starts from the intent extras and is then overwritten by the dialogs; these four values are
	 * what requestAddBankInfo sends and returns.
	 */
	private String nameStr;
	private String proStr;
	private String cityStr;
	private String branchBankStr;
	private Bank bank;
	
	/**
	 * A chosen name is matched with equals against Province.getPro from the asset file, so a city
	 * list is only found when the spelling is identical.
	 */
	private String[] proList = {"北京","天津","河北","山西","内蒙古","辽宁","吉林","黑龙江","上海","江苏","浙江","安徽","福建","江西","山东",
			"河南","湖北","湖南","广东","海南","广西","甘肃","陕西","新疆","青海","宁夏","重庆","四川","贵州","云南","西藏","台湾","澳门特别行政区","香港特别行政区"};

	/**
	 * Cities of the current province, rebuilt in initView and by the province dialog; it keeps its
	 * previous value when no Province matches.
	 */
	private String[] cityList;

	private List<Province> pros;
	/**
	 * Set to true by each of the three dialogs; the submit button only sends a request once it is
	 * true.
	 */
	private boolean isUpdate=false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bank_complete);
		Intent intent = getIntent();
		nameStr = intent.getStringExtra("name");
		proStr = intent.getStringExtra("pro");
		cityStr = intent.getStringExtra("city");
		branchBankStr = intent.getStringExtra("branchBank");
		// initView reads the card number and image from this object, so the extra has to be
		// present.
		bank = (Bank) getIntent().getSerializableExtra("bank");
		initView();
	}

	private void initView() {
		tv_bank_complete_name = (TextView) findViewById(R.id.tv_bank_complete_name);
		// Keeps the first character of the name and adds "  *" for each further one, so a
		// three-character name shows as its first character followed by "  *  *"; substring(0, 1)
		// needs at least one character.
		String nameText = nameStr.substring(0, 1);
		for (int i = 1; i < nameStr.length(); i++) {
			nameText += "  *";
		}
		tv_bank_complete_name.setText(nameText);
		
		tv_bank_complete_bankid = (TextView) findViewById(R.id.tv_bank_complete_bankid);
		// Only the value returned by getCardNo follows the three masked groups.
		tv_bank_complete_bankid.setText("****	****	****	"+bank.getCardNo());
		ImageLoader.getInstance().displayImage(bank.getImgPath(), (ImageView) findViewById(R.id.iv_bank_icon), MDWApplication.getApplication().getDisplayImageOptions());
		
		tv_bank_complete_pro = (TextView) findViewById(R.id.tv_bank_complete_pro);
		// A blank extra leaves the layout's default text in place.
		if (StringUtil.isNotBlank(proStr)) {
			tv_bank_complete_pro.setText(proStr);
		}
		tv_bank_complete_city = (TextView) findViewById(R.id.tv_bank_complete_city);
		if (StringUtil.isNotBlank(cityStr)) {
			tv_bank_complete_city.setText(cityStr);
		}
		tv_bank_complete_bank = (TextView) findViewById(R.id.tv_bank_complete_bank);
		if (StringUtil.isNotBlank(branchBankStr)) {
			tv_bank_complete_bank.setText(branchBankStr);
		}
		findViewById(R.id.ll_bank_complete_pro).setOnClickListener(this);
		findViewById(R.id.ll_bank_complete_city).setOnClickListener(this);
		findViewById(R.id.ll_bank_complete_bank).setOnClickListener(this);
		findViewById(R.id.iv_bank_complete_bank_help).setOnClickListener(this);
		findViewById(R.id.btn_bank_complete).setOnClickListener(this);
		// Fills cityList for the province passed in, so the city dialog works without choosing the
		// province again; with no break, the last matching entry wins.
		pros = getPro();
		for (Province p : pros) {
			if (p.getPro().equals(proStr)) {
				cityList=p.getCity().toArray(new String[p.getCity().size()]);
			}
		}
	}

	@Override
	public void initTitle() throws Exception {
		setTitleName("开户行信息");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_bank_complete_pro:
			ListChoiceDialog proDialog = new ListChoiceDialog(this, proList,new ListChoiceDialog.ChoiceListListener() {
				
				@Override
				public void onClick(int position) {
					proStr=proList[position];
					for (Province p : pros) {
						if (p.getPro().equals(proStr)) {
							cityList=p.getCity().toArray(new String[p.getCity().size()]);
						}
					}

					// The old city and branch belonged to the previous province, so both are
					// cleared and their text views go back to prompts.
					cityStr="";
					tv_bank_complete_pro.setText(proStr);
					tv_bank_complete_city.setText("点击选择");
					branchBankStr="";
					tv_bank_complete_bank.setText("点击填写");
					isUpdate = true;
				}
			});
			proDialog.show();
			break;
		case R.id.ll_bank_complete_city:
			// The city dialog reads cityList, which only makes sense once a province is known.
			if (StringUtil.isBlank(proStr)) {
				Tt.t("请先选择开户省份");
			} else {
				ListChoiceDialog cityDialog = new ListChoiceDialog(this, cityList,new ListChoiceDialog.ChoiceListListener() {
					
					@Override
					public void onClick(int position) {
						cityStr=cityList[position];
						tv_bank_complete_city.setText(cityStr);
						branchBankStr="";
						tv_bank_complete_bank.setText("点击填写");
						isUpdate = true;
					}
				});
				cityDialog.show();
			}
			break;
		case R.id.ll_bank_complete_bank:
			// Builds the branch input inside a RelativeLayout so the 20-pixel margins apply within
			// the dialog; the text is capped at 20 characters on one line.
			RelativeLayout rl = new RelativeLayout(this);
			final EditText et = new EditText(this);
			et.setText(branchBankStr);
			et.setSelection(et.getText().length());
			et.setMaxLines(1);
			et.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
			et.setBackgroundResource(R.drawable.edit_invite_bg);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(20, 20, 20, 20);
			et.setLayoutParams(params);
			rl.addView(et);
			AlertDialog bankDialog = new AlertDialog.Builder(this).setView(rl).setTitle("填写支行信息").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The text is taken as typed, even when empty; the submit button then treats a
					// blank branch as incomplete.
					branchBankStr = et.getText().toString();
					tv_bank_complete_bank.setText(branchBankStr);
					isUpdate = true;
				}
			}).create();
			bankDialog.show();
			break;
		case R.id.iv_bank_complete_bank_help:
			Intent intent = new Intent(this, WebActivity.class);
			intent.putExtra("title", "开户行查询方法介绍");
			intent.putExtra("link", Globalparams.BANK_INFO_HELP);
			startActivity(intent);
			break;
		case R.id.btn_bank_complete:
			// With nothing edited, the screen closes without a request and without setting a
			// result.
			if (!isUpdate) {
				finish();
			} else if (StringUtil.isBlank(branchBankStr) || StringUtil.isBlank(cityStr) || StringUtil.isBlank(proStr)) {
				// On an incomplete form, the positive button closes without saving and the
				// negative button keeps the screen open.
				AlertDialog dialog2 = new AlertDialog.Builder(this)
				.setTitle("提示").setMessage("银行卡信息未填写完整,是否跳过")
				.setNegativeButton("取消", null)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								finish();
							}
						}).create();
				dialog2.show();
			} else {
				requestAddBankInfo();
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Posts the user id, the card number and the three fields to ADD_BANK_INFO, showing the
	 * inherited progress dialog first and handing it to VolleyUtil.
	 */
	public void requestAddBankInfo() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userId", MDWApplication.getApplication().user.getUserId());
		params.put("bankCard", bank.getCardNo());
		params.put("addressProvince", proStr);
		params.put("addressCity", cityStr);
		params.put("branchBank", branchBankStr);
		dialog.show();
		VolleyUtil.postNew(dialog, Globalparams.ADD_BANK_INFO, params,new VolleyUtil.Callback() {
			
			@Override
			public void onSuccess(String response) throws Exception {
				JSONObject jsonObject = new JSONObject(response);
					String state = jsonObject.getString("state");
					// Only state "ok" counts as success; both branches hide the progress dialog,
					// but only success returns RESULT_OK with the three values and closes.
					if ("ok".equals(state)) {
						ProgressBarDialogUtil.hideDialog(dialog);
						Tt.t("保存开户行信息成功");
						Intent intent = getIntent();
						intent.putExtra("pro", proStr);
						intent.putExtra("city", cityStr);
						intent.putExtra("branchBank", branchBankStr);
						// The values go back on the same intent that started this screen.
						setResult(RESULT_OK, intent);
						finish();
					} else {
						ProgressBarDialogUtil.hideDialog(dialog);
						Tt.t("保存开户行信息失败");
					}
			}
		});	
	}
	
	/**
	 * Reads citys.txt from the assets as UTF-8, joins its lines and parses the result with
	 * GsonUtil into a Province list; on any exception it prints the stack trace and returns null.
	 */
	public List<Province> getPro() {

		try (BufferedReader bf = new BufferedReader(new InputStreamReader(getAssets().open("citys.txt"), "utf-8"))) {
			String line = "";
			String json = "";

			while ((line = bf.readLine()) != null) {
				// Line breaks are dropped, which leaves the JSON intact as long as they fall
				// between tokens.
				json += line;
			}
			return GsonUtil.GsonToList(json, Province.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
