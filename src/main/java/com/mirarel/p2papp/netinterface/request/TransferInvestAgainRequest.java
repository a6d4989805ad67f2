/*
 * Request for the transfer.invest.again method that carries three strings, user_contracts,
 * order_no and equipment, with TransferInvestAgainResponse as its reply type. The fields are plain
 * holders set before the call, and this class defines no text-parameter override.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.TransferInvestAgainResponse;

/**
 * 债权转让重新投资
 */
public class TransferInvestAgainRequest extends BaseRequest<TransferInvestAgainResponse>{

	/**
	 * Stored and returned as given, with no format rule placed on it by this class.
	 */
	private String user_contracts;
	//订单号
	private String order_no;
	//设备唯一标示
	private String equipment;
	
	public String getUser_contracts() {
		return user_contracts;
	}
	public void setUser_contracts(String user_contracts) {
		this.user_contracts = user_contracts;
	}
	public String getOrder_no() {
		return order_no;
	}
	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}
	public String getEquipment() {
		return equipment;
	}
	public void setEquipment(String equipment) {
		this.equipment = equipment;
	}
	@Override
	public String getApiMethodName() {
		return "transfer.invest.again";
	}

	@Override
	public Class<TransferInvestAgainResponse> getResponseClass() {
		return TransferInvestAgainResponse.class;
	}
}
