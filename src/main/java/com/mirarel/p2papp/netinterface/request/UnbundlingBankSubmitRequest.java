/*
 * Submits the data for unbinding a bank card under the method name
 * mirarel.bankCardChangePicture.insert, with UnbundlingBankSubmitResponse as the reply type. It
 * holds five strings: the change-record id, the user id, and three file fields for the bank card,
 * the declaration and the hand-held document. Values are only stored and returned. This class
 * builds no text-parameter map and checks none of the file fields.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.UnbundlingBankSubmitResponse;

/**
 * 提交解绑银行卡
 */
public class UnbundlingBankSubmitRequest extends BaseRequest<UnbundlingBankSubmitResponse>{
	
	//解绑编号
	private String bank_card_change_info_id;
	
	//银行卡证件
	private String bank_files;
	
	//声明证件
	private String declaration_files;
	
	
	//手拿证件
	private String man_files;
	
	//用户id
	private String user_id;
	
	
	/**
	 * The user id is kept apart from bank_card_change_info_id, and neither is derived from the
	 * other here.
	 */
	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getBank_card_change_info_id() {
		return bank_card_change_info_id;
	}

	public void setBank_card_change_info_id(String bank_card_change_info_id) {
		this.bank_card_change_info_id = bank_card_change_info_id;
	}

	public String getBank_files() {
		return bank_files;
	}

	public void setBank_files(String bank_files) {
		this.bank_files = bank_files;
	}

	public String getDeclaration_files() {
		return declaration_files;
	}

	public void setDeclaration_files(String declaration_files) {
		this.declaration_files = declaration_files;
	}

	public String getMan_files() {
		return man_files;
	}

	public void setMan_files(String man_files) {
		this.man_files = man_files;
	}

	@Override
	public String getApiMethodName() {
		return "mirarel.bankCardChangePicture.insert";
	}
	@Override
	public Class<UnbundlingBankSubmitResponse> getResponseClass() {
		return UnbundlingBankSubmitResponse.class;
	}

}
