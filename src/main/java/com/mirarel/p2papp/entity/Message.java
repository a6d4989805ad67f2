/*
 * Read-only message fields, all strings. Because createDate is text, ordering messages by time
 * requires parsing it first. The class is Serializable, so a whole message can be placed in an
 * Intent extra.
 */
package com.mirarel.p2papp.entity;

import java.io.Serializable;

/**
 * A message of the message list (消息).
 */
public class Message implements Serializable {

	private String oid;
	private String title;
	private String summary;
	private String content;
	private String nickName;
	private String inscription;
	private String imgPath;
	private String createDate;

	public String getOid() {
		return oid;
	}

	public String getTitle() {
		return title;
	}

	public String getSummary() {
		return summary;
	}

	public String getContent() {
		return content;
	}

	public String getNickName() {
		return nickName;
	}

	public String getInscription() {
		return inscription;
	}

	public String getImgPath() {
		return imgPath;
	}

	public String getCreateDate() {
		return createDate;
	}
}
