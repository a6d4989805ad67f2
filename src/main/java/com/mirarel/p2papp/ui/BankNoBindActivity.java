/*
 * Shows a help image for the screen without a bound card. setBankBg scales the bank_help drawable
 * to the full screen width and keeps its aspect ratio.
 */
package com.mirarel.p2papp.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.mirarel.p2papp.R;

public class BankNoBindActivity extends BaseActivity {

	private ImageView bank_bg;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bank_no_bind);
		bank_bg = (ImageView) findViewById(R.id.bank_bg);
		setBankBg();
	}

	@Override
	public void initTitle() throws Exception {
		setTitleName("我的银行卡");
	}
	
	
	//按屏幕宽度等比缩放图片
	public void setBankBg() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int mScreenWidth = dm.widthPixels;
		int mScreenHeigh = dm.heightPixels;

		// 获取Bitmap资源
		Bitmap mBitmap = BitmapFactory
				.decodeResource(getResources(), R.drawable.bank_help);

		// 获取资源图片的宽高
		int mBitmapWidth = mBitmap.getWidth();
		int mBitmapHeigh = mBitmap.getHeight();
		// One factor is used for both axes: a 1080-pixel screen and a 540×300 bitmap give 2.0,
		// which yields 1080×600.
		float sx = (float) mScreenWidth / mBitmapWidth;
		Matrix matrix = new Matrix();
		matrix.postScale(sx, sx);

		// With the matrix and filtering on, createBitmap returns a new scaled bitmap that replaces
		// the ImageView content.
		Bitmap newBmp = Bitmap.createBitmap(mBitmap, 0, 0, mBitmapWidth,
				mBitmapHeigh, matrix, true);
		bank_bg.setImageBitmap(newBmp);

	}
}
