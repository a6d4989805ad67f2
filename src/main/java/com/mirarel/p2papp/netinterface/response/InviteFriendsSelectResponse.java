/*
 * Reply holding a Page of InviteFriends entries in the field inviteFriendsVos, which is null until
 * its setter is called.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.InviteFriends;
import com.mirarel.p2papp.netinterface.bean.Page;

/**
 * 已邀请好友详情
 */
public class InviteFriendsSelectResponse extends MiraRelResponse {
	private Page<InviteFriends> inviteFriendsVos;
	public Page<InviteFriends> getInviteFriendsVos() {
		return inviteFriendsVos;
	}
	public void setInviteFriendsVos(Page<InviteFriends> inviteFriendsVos) {
		this.inviteFriendsVos = inviteFriendsVos;
	}

	
}
