/*
 * Subclasses supply bindData, and the constructor takes the row layout. getView inflates a row
 * only when the ListView has none to reuse, and every bind goes through that row's ViewHolder.
 */
package com.mirarel.p2papp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter of the older screens: rows of one layout over the caller's own list (refresh and
 * addData change that list), each bound through bindData with a ViewHolder kept in the row's tag.
 */
public abstract class BaseAppAdapter<T> extends BaseAdapter {

	private final List<T> list;
	private final int itemLayoutId;
	protected Context context;

	public BaseAppAdapter(List<T> list, int itemLayoutId, Context context) {
		this.list = list;
		this.itemLayoutId = itemLayoutId;
		this.context = context;
	}

	public abstract void bindData(ViewHolder holder, T entity, ViewGroup parent, View convertView);

	public void refresh(List<T> data) {
		list.clear();
		// data must not be null, because the list is already cleared when addAll is called.
		addData(data);
	}

	public void addData(List<T> data) {
		list.addAll(data);
		// Notifies once per call, so refresh triggers a single redraw after both the clear and the
		// add.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public T getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change whenever rows shift.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
			// A holder is made only for a new row; a recycled row keeps its holder and the views
			// it has cached.
			convertView.setTag(new ViewHolder(convertView));
		}
		bindData((ViewHolder) convertView.getTag(), list.get(position), parent, convertView);
		return convertView;
	}
}
