/*
 * Device setup categories, each tied to a string resource that getTextResId returns.
 */
package com.videogo.ui.devicelist;

import com.fenrotor.chuguansmart.R;

/**
 * 硬件配置界面类别
 */
public enum DeviceCategory {
	/**
	 * IP 摄像头
	 */
	IP_CAMERA(R.string.add_device),
	;

	private int textResId;

	private DeviceCategory(int textResId) {
		this.textResId = textResId;
	}

	public int getTextResId() {
		return textResId;
	}
}
