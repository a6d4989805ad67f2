/*
 * getView looks an id up in the row once and caches the result, so later calls for that id return
 * the stored view.
 */
package com.mirarel.p2papp.ui.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * A row's views by id, looked up once.
 */
public class ViewHolder {

	private final SparseArray<View> views = new SparseArray<View>();
	private final View convertView;

	public ViewHolder(View convertView) {
		this.convertView = convertView;
	}

	public View getView(int id) {
		View view = views.get(id);
		if (view == null) {
			view = convertView.findViewById(id);
			views.put(id, view);
		}
		return view;
	}
}
