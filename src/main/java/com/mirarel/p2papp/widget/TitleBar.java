package com.mirarel.p2papp.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirarel.p2papp.R;

/**
 * The TitleBar in this project. It is consisted with 3 parts (left / center / right)
 * 
 */

public class TitleBar extends RelativeLayout {

	TitleBarClickListener clickListener;
	/**
	 * These defaults apply only when no attributes are given.
	 */
	private int leftMode = 2;
	private Drawable leftDrawable;
	private int centerMode = 1;
	private String centerTitle = "标题";
	private int rightMode = 0;
	private String rightTitle = "右";
	private int centerTextColor = Color.WHITE;
	private ImageView leftIcon;
	private TextView centerText;
	private TextView rightText;

	/**
	 * Without attributes the field defaults apply.
	 */
	public TitleBar(Context context) {
		this(context, null);
	}

	public TitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.widget_titlebar, this);
		// Attributes must be parsed before updateViews, and the views must be found after the
		// layout is inflated.
		parseAttributes(context, attrs);
		findViews();
		updateViews();
		initListeners();
	}

	private void initListeners() {
		leftIcon.setOnClickListener(new TitleBarLeftClickListener(this));
		centerText.setOnClickListener(new TitleBarCenterClickListener(this));
		rightText.setOnClickListener(new TitleBarRightClickListener(this));
	}

	public void setTitleBarClickListener(TitleBarClickListener clickListener) {
		this.clickListener = clickListener;
		clickListener.titleBar = this;
	}

	private void updateViews() {
		// left: 2 = default back icon, 1 = custom drawable, 0 = hidden
		if (leftMode == 2) {
			leftIcon.setImageResource(R.drawable.title_back);
			leftIcon.setVisibility(View.VISIBLE);
		} else if (leftMode == 1) {
			leftIcon.setImageDrawable(leftDrawable);
			leftIcon.setVisibility(View.VISIBLE);
		} else if (leftMode == 0) {
			leftIcon.setVisibility(View.GONE);
		}

		// A centerMode other than 0 or 1 leaves the center text's visibility as the layout set it.
		// The same holds for rightMode below.
		if (centerMode == 1) {
			if (!TextUtils.isEmpty(centerTitle)) {
				centerText.setVisibility(View.VISIBLE);
				centerText.setText(centerTitle);
				centerText.setTextColor(centerTextColor);
			} else {
				centerText.setVisibility(View.GONE);
			}
		} else if (centerMode == 0) {
			centerText.setVisibility(View.GONE);
		}

		if (rightMode == 1) {
			if (!TextUtils.isEmpty(rightTitle)) {
				rightText.setVisibility(View.VISIBLE);
				rightText.setText(rightTitle);
			} else {
				rightText.setVisibility(View.GONE);
			}
		} else if (rightMode == 0) {
			rightText.setVisibility(View.GONE);
		}

	}

	private void findViews() {
		leftIcon = (ImageView) findViewById(R.id.iv_titlebar_left);
		centerText = (TextView) findViewById(R.id.tv_titlebar_center);
		rightText = (TextView) findViewById(R.id.tv_titlebar_right);
	}

	private void parseAttributes(Context context, AttributeSet attrs) {
		if (attrs != null) {
			TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
			// leftText and rightDrawable are never read. Fallbacks 2, 1 and 0 match the field
			// defaults.
			leftMode = t.getInteger(R.styleable.TitleBar_leftMode, 2);
			leftDrawable = t.getDrawable(R.styleable.TitleBar_leftDrawable);
			centerMode = t.getInteger(R.styleable.TitleBar_centerMode, 1);
			// getString returns null when the attribute is absent. That replaces the field default
			// and hides the center text when centerMode is 1.
			centerTitle = t.getString(R.styleable.TitleBar_centerTitle);
			rightMode = t.getInteger(R.styleable.TitleBar_rightMode, 0);
			rightTitle = t.getString(R.styleable.TitleBar_rightTitle);
			// Without the attribute the title is opaque white.
			centerTextColor = t.getColor(R.styleable.TitleBar_centerTextColor, Color.WHITE);
			t.recycle();
		}
	}

	/**
	 * The Text on the center of Title bar.
	 * 
	 * @param centerText the title text
	 */
	public void setCenterText(String centerText) {
		this.centerTitle = centerText;
		// Only the text changes here; visibility is kept, so a hidden title stays hidden.
		this.centerText.setText(centerText);

	}

	/**
	 * The Text on the Right of Title bar.
	 * 
	 * @param rightText the text to show
	 * @param textsize the text size
	 */
	public void setRightText(String rightText, int textsize) {
		this.rightText.setText(rightText);
		// This shows the right text whatever rightMode was. textsize is taken as sp.
		this.rightText.setVisibility(View.VISIBLE);
		this.rightText.setTextSize(textsize);
	}

	/**
	 * 
	 * Control the visibility of left Icon
	 * 
	 * @param hidden true to hide the left icon
	 */
	public void setLeftIconHidden(boolean hidden) {
		if (hidden) {
			leftIcon.setVisibility(View.GONE);
		} else {
			leftIcon.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * get the rightTextView instance
	 */
	public TextView getRightTextView() {
		return rightText;
	}

	/**
	 * Only onLeftClick must be implemented; the center and right callbacks default to doing
	 * nothing.
	 */
	public static abstract class TitleBarClickListener {
		TitleBar titleBar;

		public abstract void onLeftClick();

		public void onCenterClick() {
		}

		public void onRightClick() {
		}
	}

	/**
	 * The back icon closes the screen that holds the bar.
	 */
	public static class SimpleTitleBarClickListener extends TitleBarClickListener {
		@Override
		public void onLeftClick() {
			((Activity) titleBar.getContext()).finish();
		}
	}
}
