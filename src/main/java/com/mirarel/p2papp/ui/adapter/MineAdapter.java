/*
 * Supplies the cells of the "mine" menu grid from two fixed parallel arrays of icons and labels.
 * It adds one trailing placeholder cell. Cell views are reused through an ImgTextWrapper stored as
 * the view's tag.
 */
package com.mirarel.p2papp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirarel.p2papp.R;

public class MineAdapter extends BaseAdapter{

	private Context context;

	public MineAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Entry i of images pairs with entry i of texts. Both hold eight entries, and the placeholder
	 * position 8 in getView depends on that count.
	 */
	private Integer[] images = {
			R.drawable.jilu, R.drawable.zhuanrang, 
			R.drawable.yinhangka, R.drawable.zidongtoubiao, 
			R.drawable.pag, R.drawable.yaoqing,
			R.drawable.dizhi, R.drawable.more
	};
	private String[] texts = {
			"交易记录", "债权转让", "银行卡", "自动投标", "红包", "邀请码", "收货地址", "更多"
	};

	@Override
	public int getCount() {
		// Returns 8 + 1 = 9, the eight menu entries plus the placeholder cell.
		return images.length + 1;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		// Every cell reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		ImgTextWrapper itw;
		if(convertView == null){
			itw = new ImgTextWrapper();
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_mine,null);
			convertView.setTag(itw);
		}
		else{
			itw = (ImgTextWrapper)convertView.getTag();
		}
		// The views are looked up again on every call, even when the wrapper is reused.
		itw.imageView = (ImageView)convertView.findViewById(R.id.iv_gridview);
		itw.textView = (TextView)convertView.findViewById(R.id.tv_gridview);
		// The extra cell borrows the last entry's image and text but is made invisible, so it
		// still takes up space. Shown cells set visibility back, as views are recycled.
		if (position == 8) {
			itw.imageView.setBackgroundResource(images[7]);
			itw.textView.setText(texts[7]);
			itw.imageView.setVisibility(View.INVISIBLE);
			itw.textView.setVisibility(View.INVISIBLE);
		} else {
			itw.imageView.setBackgroundResource(images[position]);
			itw.textView.setText(texts[position]);
			itw.imageView.setVisibility(View.VISIBLE);
			itw.textView.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
}
