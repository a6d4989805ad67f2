/*
 * Sets a pull-to-refresh list to respond to pulls at both its start and its end.
 */
package com.mirarel.p2papp.utils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * The older lists refresh by pulling down and load the next page by pulling up.
 */
public class PTRListViewUtil {

	public static void initListView(PullToRefreshListView listView) {
		listView.setMode(PullToRefreshBase.Mode.BOTH);
	}
}
