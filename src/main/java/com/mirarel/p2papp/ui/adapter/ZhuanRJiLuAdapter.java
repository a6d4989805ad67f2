/*
 * Binds each Assign row of a transfer-record list. Four text fields are copied straight from the
 * entity, and a status stamp image is picked from the status string. The type given at
 * construction only matters for status "2", where it chooses between two stamps for the two
 * screens that use this adapter.
 */
package com.mirarel.p2papp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.entity.Assign;

import java.util.List;

/**
 * 转让-已转让/转让记录
 */
public class ZhuanRJiLuAdapter extends BaseAppAdapter<Assign>{

	/**
	 * Holds FROM_YIRENGOU or FROM_ZHUANGRANGJILU. For status "2" any other value sets no image.
	 */
	private int type;
	
	public static final int FROM_YIRENGOU=1;
	public static final int FROM_ZHUANGRANGJILU=2;
	
	public ZhuanRJiLuAdapter(List<Assign> list, int itemLayoutId, Context context,int type) {
		super(list, itemLayoutId, context);
		this.type=type;
	}

	@Override
	public void bindData(ViewHolder vh, Assign entity, ViewGroup parent, View conView) {
		
		((TextView)vh.getView(R.id.tv_loan_name)).setText(entity.getLoanName());
		((TextView)vh.getView(R.id.tv_canzhuantz)).setText(entity.getTransferPrice());
		((TextView)vh.getView(R.id.tv_canzhuannh)).setText(entity.getAnnualinterestrate());
		((TextView)vh.getView(R.id.tv_canzhuanqx)).setText(entity.getTermCount());
		// Status must be non-null because equals is called on it. The strings "0" to "3" each pick
		// a stamp, and every other value falls through to the last branch.
		if(entity.getStatus().equals("0")){//转让中
			((ImageView)vh.getView(R.id.iv_canzhuan)).setImageResource(R.drawable.zhuanrangz);
		}else if(entity.getStatus().equals("2")){//已转出
			if(type==FROM_YIRENGOU){
				((ImageView)vh.getView(R.id.iv_canzhuan)).setImageResource(R.drawable.yirengou1);
			}else if(type==FROM_ZHUANGRANGJILU){
				((ImageView)vh.getView(R.id.iv_canzhuan)).setImageResource(R.drawable.yizhuanchu1);
			}
		}else if(entity.getStatus().equals("3")){//手动撤销
			((ImageView)vh.getView(R.id.iv_canzhuan)).setImageResource(R.drawable.shoudongche1);
		}else if(entity.getStatus().equals("1")){//购买中
			((ImageView)vh.getView(R.id.iv_canzhuan)).setImageResource(R.drawable.goumaizhong);
		}else{//已撤销
			((ImageView)vh.getView(R.id.iv_canzhuan)).setImageResource(R.drawable.yichexiao1);
		}
		
	}

}
