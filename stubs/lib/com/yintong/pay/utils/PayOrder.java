/*
 * Fields named as payment keys, set only; Gson serializes them directly, leaving unset ones out.
 */
package com.yintong.pay.utils;

/**
 * Stand-in for LianLian Pay's order (only what the code calls): the fields a merchant fills in,
 * named as the payment service's keys.
 */
public class PayOrder {

    private String acct_name;
    private String busi_partner;
    private String card_no;
    private String dt_order;
    private String id_no;
    private String id_type;
    private String money_order;
    private String name_goods;
    private String no_agree;
    private String no_order;
    private String notify_url;
    private String oid_partner;
    private String risk_item;
    private String sign;
    private String sign_type;
    private String user_id;
    private String valid_order;

    public void setAcct_name(String acct_name) { this.acct_name = acct_name; }
    public void setBusi_partner(String busi_partner) { this.busi_partner = busi_partner; }
    public void setCard_no(String card_no) { this.card_no = card_no; }
    public void setDt_order(String dt_order) { this.dt_order = dt_order; }
    public void setId_no(String id_no) { this.id_no = id_no; }
    public void setId_type(String id_type) { this.id_type = id_type; }
    public void setMoney_order(String money_order) { this.money_order = money_order; }
    public void setName_goods(String name_goods) { this.name_goods = name_goods; }
    public void setNo_agree(String no_agree) { this.no_agree = no_agree; }
    public void setNo_order(String no_order) { this.no_order = no_order; }
    public void setNotify_url(String notify_url) { this.notify_url = notify_url; }
    public void setOid_partner(String oid_partner) { this.oid_partner = oid_partner; }
    public void setRisk_item(String risk_item) { this.risk_item = risk_item; }
    public void setSign(String sign) { this.sign = sign; }
    public void setSign_type(String sign_type) { this.sign_type = sign_type; }
    public void setUser_id(String user_id) { this.user_id = user_id; }
    public void setValid_order(String valid_order) { this.valid_order = valid_order; }
}
