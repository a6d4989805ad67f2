package com.mirarel.p2papp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds one grid cell's image and label. MineAdapter keeps it in the cell's tag.
 */
class ImgTextWrapper {
	ImageView imageView;
	TextView textView;
}
