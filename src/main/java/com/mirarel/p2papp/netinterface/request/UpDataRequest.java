/*
 * Holds the settings for one file upload: the local path, the key for the file, the target URL,
 * extra string parameters and the path after upload. It does not extend BaseRequest. Progress goes
 * to an optional OnUpDataProcessListener.
 */
package com.mirarel.p2papp.netinterface.request;

import java.util.Map;

public class UpDataRequest {
	/**
	 * This field is public and has no getter, so it is read by direct field access; it is null
	 * until a listener is set.
	 */
	public OnUpDataProcessListener onUpDataProcessListener;
	private String upDataFilePath;
	private String fileKey;
	private String filePath;
	private String upUrl;
	private Map<String, String> param;

	/**
	 * @return 获取上传的文件路径
	 */
	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	/**
	 * @return 获取文件上传后的路径
	 */
	public String getUpDataFilePath() {
		return upDataFilePath;
	}

	public void setUpDataFilePath(String value) {
		this.upDataFilePath = value;
	}

	/**
	 * 获取上传文件路径的key
	 */
	public String getFileKey() {
		return this.fileKey;
	}

	public void setFileKey(String fileKey) {
		this.fileKey = fileKey;
	}

	public String getUpUrl() {
		return this.upUrl;
	}

	public void setUpUrl(String upUrl) {
		this.upUrl = upUrl;
	}

	public Map<String, String> getParam() {
		return this.param;
	}

	public void setParam(Map<String, String> param) {
		// Keeps the caller's map itself rather than a copy, so later changes to that map show up
		// here.
		this.param = param;
	}

	public void setOnUpDataProcessListener(OnUpDataProcessListener onUpDataProcessListener) {
		this.onUpDataProcessListener = onUpDataProcessListener;
	}

	public interface OnUpDataProcessListener {
		void upDataProcess(int length);
	}
	
	public void deleteUpdataFile() {
		
	}
}
