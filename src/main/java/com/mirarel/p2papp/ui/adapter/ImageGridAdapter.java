/*
 * getView inflates item_img only when no row is recycled. On every call it then loads the URL at
 * that position into the row's img view through ImageLoader.
 */
package com.mirarel.p2papp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.image.ImageLoader;

import java.util.List;

/**
 * Grid of pictures by URL. It reads the caller's list, so refilling that list and calling
 * notifyDataSetChanged shows the new pictures.
 */
public class ImageGridAdapter extends BaseAdapter {
    private final List<String> urls;

    public ImageGridAdapter(List<String> urls) {
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent but not attached to it, because the grid adds the row
            // itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img, parent, false);
        }
        // Runs for recycled rows too, so a reused cell loads its new URL. findViewById is repeated
        // on every call because no holder is kept.
        ImageLoader.load((ImageView) convertView.findViewById(R.id.img), urls.get(position));
        return convertView;
    }
}
