/*
 * Title bar inflated from a layout, with a back icon, a centre title and a right-hand container.
 * Tapping the back icon calls onBackPressed on the Activity found from the context at construction
 * time. setCenterText and hideBack adjust the bar after inflation.
 */
package com.mirarel.p2papp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirarel.p2papp.R;

public class TitleView extends RelativeLayout implements View.OnClickListener {
	private Activity activity;
	private ImageView mBack;
	private TextView mTitleName;
	private LinearLayout mRightLinearLayout;

	public TitleView(Context context, AttributeSet set) {
		super(context, set);
		View view = LayoutInflater.from(context).inflate(
				R.layout.widget_title, this, true);
		initView(view);
		// A wrapped context is unwrapped to its Activity; activity stays null when there is none.
		while (context instanceof ContextWrapper && !(context instanceof Activity)) {
			context = ((ContextWrapper) context).getBaseContext();
		}
		if (context instanceof Activity) {
			activity = (Activity) context;
		}
	}

	private void initView(View view) {
		mBack = (ImageView) view.findViewById(R.id.iv_title_back);
		mBack.setOnClickListener(this);
		mTitleName = (TextView) view.findViewById(R.id.tv_title_name);
		mRightLinearLayout = (LinearLayout) view.findViewById(R.id.ll_title_right);
	}
	
	public void hideBack() {
		mBack.setVisibility(View.GONE);
	}

	/**
	 * 设置标题的中间标题
	 * @param title
	 */
	public void setCenterText(String title) {
		mTitleName.setText(title);
	}

	/**
	 * Views are appended to the right-hand container in the order they are added.
	 */
	private void addRightView(View view) {
		if (view != null) {
			mRightLinearLayout.addView(view);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_title_back:
			// When no Activity was found, a tap on the back icon does nothing.
			if (activity != null) {
				activity.onBackPressed();
			}
			break;

		default:
			break;
		}
		
	}

}
