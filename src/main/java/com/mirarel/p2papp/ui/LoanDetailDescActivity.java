/*
 * Shows the details of one loan from the "loan" intent extra in labelled text views, and a grid of
 * images whose URLs come from the "imgs" extra. MyAdapter reads the imgs list directly for its
 * size and for each cell's URL. Tapping a cell opens ShowImageActivity with the tapped index and
 * the same list.
 */
package com.mirarel.p2papp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ui.activity.ShowImageActivity;
import com.mirarel.p2papp.entity.Loan;
import com.mirarel.p2papp.ui.widget.MyGridView;
import com.mirarel.p2papp.utils.StringUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class LoanDetailDescActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {
	private MyGridView gv;
	private MyAdapter adapter;
	private Loan loan;
	private ArrayList<String> imgs;
	private ScrollView scroll;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loan_desc);
		// Both extras are read before initView runs; imgs must be non-null, because getCount calls
		// imgs.size() as soon as the grid has its adapter.
		loan = (Loan) getIntent().getSerializableExtra("loan");
		imgs = getIntent().getStringArrayListExtra("imgs");
		scroll = (ScrollView) findViewById(R.id.scroll);
		initView();
	}

	private void initView() {

		((TextView) findViewById(R.id.tv_loan_name)).setText(loan
				.getTitleForPhone());
		((TextView) findViewById(R.id.tv_loan_amount)).setText(
				StringUtil.string2Int(loan.getAmount() + "") + "元");
		((TextView) findViewById(R.id.tv_loan_type)).setText(loan
				.getLoanProd().getRepaymentMode());
		((TextView) findViewById(R.id.tv_loan_repaymentSource)).setText(loan
				.getRepaymentSource());
		((TextView) findViewById(R.id.tv_loan_projectInstruction)).setText(loan
				.getProjectInstruction());
		((TextView) findViewById(R.id.tv_loan_assure)).setText(loan
				.getDingLoanBuyCompanyName() + "提供担保");
		adapter = new MyAdapter();
		gv = (MyGridView) findViewById(R.id.gv_loan_desc);
		gv.setAdapter(adapter);
		gv.setOnItemClickListener(this);
		gv.setFocusable(false);
		// Scrolls the page to y = 20 once the content is set up.
		scroll.smoothScrollTo(0, 20);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * Backs the grid with the imgs list of the enclosing activity, so the grid has one cell per
	 * URL.
	 */
	class MyAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return imgs.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates a fresh item_img view for every position, whether or not a convertView is
			// passed in.
			convertView = LayoutInflater.from(getApplicationContext()).inflate(
					R.layout.item_img, null);
			ImageView img = (ImageView) convertView.findViewById(R.id.img);
			// Loads the URL at this position into the cell asynchronously, using the display
			// options held by the application object.
			ImageLoader.getInstance().displayImage(imgs.get(position), img,
					MDWApplication.getApplication().getDisplayImageOptions());
			return convertView;
		}

	}

	@Override
	public void initTitle() throws Exception {
		setTitleName("项目详情");

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The viewer gets the tapped grid position and the full URL list, so it can open at that
		// image.
		Intent intent = new Intent(this, ShowImageActivity.class);
		intent.putExtra("INTENT_POSITION", position);
		intent.putExtra("INTENT_IMGS", imgs);
		startActivity(intent);
	}

}
