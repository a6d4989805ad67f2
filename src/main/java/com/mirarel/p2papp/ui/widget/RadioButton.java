/*
 * Toggle tile built as a RelativeLayout holding one centred TextView, set up from custom XML
 * attributes for text, size, colour, id, starting state and two backgrounds. Each click flips the
 * checked state, swaps the background and reports the id and new state to the listener. setChecked
 * changes the state and background without notifying the listener.
 */
package com.mirarel.p2papp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirarel.p2papp.R;

public class RadioButton extends RelativeLayout {
	private TextView tv_text;
	private boolean checked = false;
	private OnCheckedChangedListener onCheckedChangedListener;
	/**
	 * Holds the rbId attribute, or -1 when it is absent; this is the value passed to the listener.
	 */
	private int id;
	// 背景图片
	private int[] bgs = new int[2];

	public RadioButton(Context context) {
		this(context, null);
	}
	
	public RadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		tv_text = new TextView(context);
		tv_text.setLayoutParams(params);
		addView(tv_text);

		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.custom_attr);
		//初始化属性
		// 初始化text
		int resId = ta.getResourceId(R.styleable.custom_attr_rbText, 0);
		if (resId > 0) {
			tv_text.setText(ta.getResources().getString(resId));
		} else {
			tv_text.setText(ta
					.getString(R.styleable.custom_attr_rbText));
		}
		// 初始化size
		tv_text.setTextSize(ta.getFloat(R.styleable.custom_attr_rbTextSize, 12));
		// 初始化text颜色
		tv_text.setTextColor(ta.getColor(
				R.styleable.custom_attr_rbTextColor, context.getResources().getColor(R.color.white)));
		// 初始化id
		id = ta.getResourceId(R.styleable.custom_attr_rbId, -1);
		// Without rbId the view keeps its own id, and the listener receives -1.
		if (id != -1) {
			setId(id);
		}
		// 初始化checked
		checked = ta.getBoolean(R.styleable.custom_attr_rbChecked, false);
		// 初始化背景
		// 未选中背景
		bgs[0] = ta.getResourceId(R.styleable.custom_attr_rbUncheckedBg,
				R.color.tab_bg_normal);
		// 被选中背景
		bgs[1] = ta.getResourceId(R.styleable.custom_attr_rbCheckedBg,
				R.color.tab_bg_select);
		updateBg();
		setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				checked = !checked;
				updateBg();
				if (onCheckedChangedListener != null) {
					onCheckedChangedListener.onCheckedChaged(id, checked);
				}
			}
		});
		ta.recycle();
	}
	
	/**
	 * This constructor adds no TextView and reads no attributes, so the text setters need one of
	 * the other constructors.
	 */
	public RadioButton(Context context, AttributeSet attrs, int theme) {
		super(context, attrs, theme);
	}

	public void setText(String text) {
		tv_text.setText(text);
	}

	public void setTextColor(int color) {
		tv_text.setTextColor(color);
	}

	public void setTextSize(float size) {
		tv_text.setTextSize(size);
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
		updateBg();
	}

	/**
	 * @param bgResource 选中时的背景资源
	 */
	public void setCheckedBg(int bgResource) {
		// The background setters only store resources; the shown background changes on the next
		// setChecked or click.
		bgs[1] = bgResource;
	}

	/**
	 * @param bgResource 未选中时的背景资源
	 */
	public void setUnCheckedBg(int bgResource) {
		bgs[0] = bgResource;
	}

	/**
	 * Index 1 holds the checked background and index 0 the unchecked one.
	 */
	private void updateBg() {
		if (checked) {
			setBackgroundResource(bgs[1]);
		} else {
			setBackgroundResource(bgs[0]);
		}
	}

	/**
	 * Arrays shorter than two are ignored, and entries after the first two are unused.
	 */
	public void setBg(int[] bgInt) {
		if (bgInt.length >= 2) {
			bgs[0] = bgInt[0];
			bgs[1] = bgInt[1];
		}
	}

	public void setOnCheckChangedListener(
			OnCheckedChangedListener onCheckedChangedListener) {
		this.onCheckedChangedListener = onCheckedChangedListener;
	}

	public static interface OnCheckedChangedListener {
		public void onCheckedChaged(int id, boolean checked);
	}

}
