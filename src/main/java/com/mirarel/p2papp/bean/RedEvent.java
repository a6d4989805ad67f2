/*
 * Carries one RedPacket in a final field set once by the constructor, unchecked for null.
 */
package com.mirarel.p2papp.bean;

import com.mirarel.p2papp.netinterface.bean.RedPacket;

public class RedEvent {
	public final RedPacket redPacket;

	public RedEvent(RedPacket redPacket) {
		this.redPacket = redPacket;
	}
}
