/*
 * Read-only card fields. The class is Serializable, so an instance can be put into a Bundle or
 * Intent extra as it is.
 */
package com.mirarel.p2papp.entity;

import java.io.Serializable;

/**
 * A bound bank card.
 */
public class Bank implements Serializable {

	private String bankName;
	private String cardNo;
	private String cardType;
	private String imgPath;

	public String getBankName() {
		return bankName;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getCardType() {
		return cardType;
	}

	public String getImgPath() {
		return imgPath;
	}
}
