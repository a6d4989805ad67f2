/*
 * setContentView wraps every layout in a vertical LinearLayout with a TitleView on top. onCreate
 * registers the screen with AppManager and builds the progress dialog, and onDestroy unregisters
 * it. initTitle runs from onPostCreate, and any exception it throws is logged, not rethrown.
 */
package com.mirarel.p2papp.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.mirarel.p2papp.ui.widget.TitleView;
import com.mirarel.p2papp.utils.AppManager;
import com.mirarel.p2papp.utils.Logger;
import com.mirarel.p2papp.utils.ProgressBarDialogUtil;

/**
 * Base of the older screens: the content sits under a TitleView whose text initTitle sets once
 * the screen's onCreate is done, a loading dialog is ready in {@link #dialog}, and the screen is
 * on AppManager's stack while it lives.
 */
public abstract class BaseActivity extends FragmentActivity {

	protected Dialog dialog;
	private TitleView titleView;

	public abstract void initTitle() throws Exception;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		dialog = ProgressBarDialogUtil.createProgressDialog(this, "");
	}

	@Override
	public void setContentView(int layoutResID) {
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		titleView = new TitleView(this, null);
		root.addView(titleView);
		// Inflating with root as parent attaches the layout below the title and keeps its root
		// layout params.
		getLayoutInflater().inflate(layoutResID, root);
		super.setContentView(root);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		try {
			initTitle();
		} catch (Exception e) {
			// A failing initTitle leaves the title as it was, and the screen still opens.
			Logger.e("initTitle: " + e);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removed only after super.onDestroy has run.
		AppManager.getAppManager().removeActivity(this);
	}

	/**
	 * titleView is null until setContentView runs, so this method and the other title methods need
	 * that call first.
	 */
	public void setTitleName(String title) {
		titleView.setCenterText(title);
	}

	public void showTitle() {
		titleView.setVisibility(View.VISIBLE);
	}

	public void hideTitle() {
		titleView.setVisibility(View.GONE);
	}

	public void hideTitleBack() {
		titleView.hideBack();
	}

	public void intent2Activity(Class<?> cls) {
		startActivity(new Intent(this, cls));
	}

	public void intent2Activity(Class<?> cls, Bundle bundle) {
		startActivity(new Intent(this, cls).putExtras(bundle));
	}
}
