package com.mirarel.p2papp.photoview;

/**
 * A callback to be invoked when the Photo is rotated.
 */
interface OnRotateListener {

	/**
	 * Callback for when the Photo is rotated.
	 * 
	 * @param rotationDegree
	 *            旋转的角度参数
	 */
	void onRotate(float rotationDegree, float rotationX, float rotationY);

}
