/*
 * Holds one bank entry as seventeen String fields, each with a getter and setter that store and
 * return the value unchanged. Even numeric data such as the limits and the ordering rank stay as
 * text, and the yes/no flags stay as code strings, with no parsing, defaults or validation; every
 * field is null until set. Any comparison, conversion or flag check therefore has to be done by
 * the code that reads the object.
 */
package com.mirarel.p2papp.netinterface.bean;

/**
 * 银行信息
 */
public class BankInfo {

    private String bankCode;// (string): 中金通道银行代码 ,
    private String bankName;// (string): 银行名称 ,
    private String bankShortName;// (string): 银行简称 ,
    private String creatTime;// (string): 创建时间 ,
    /**
     * Text, not a number: compared as Strings, '50000' sorts before '6000', so parse before
     * comparing against an amount.
     */
    private String dailyLimit;// (string): 单日限额 ,
    private String id;// (string): 中金富有卡ID ,
    /**
     * Compared as text; a value outside the documented codes, or null, passes through unchecked.
     */
    private String isEnable;// (string): 是否可用 0:否 1:是 ,
    private String isMaintenance;// (string): 是否维护中 0:否 1:是 ,
    /**
     * Same rule as the flags: the code is kept as text and never mapped here.
     */
    private String payType;// (string): 移动支付选项 1:大额 2：小额 ,
    private String pcBankLogo;// (string): pc银行logo地址 ,
    private String pcLogoMiddle;// (string): pc银行logo中等大小地址 ,
    private String pcLogoSmall;// (string): pc银行logo小类型地址地址 ,
    private String phoneLogo;// (string): 手机银行logo地址 ,
    private String phoneLogoMiddle;// (string): 手机银行logo中等大小地址 ,
    private String phoneLogoSmall;// (string): 手机银行logo小类型地址地址 ,
    /**
     * Declared String although its source type is a number, so ordering by it as text puts '10'
     * before '9'.
     */
    private String rank;// (number): 顺序 ,
    /**
     * Like dailyLimit, held as text and must be parsed before any numeric comparison.
     */
    private String singleLimit;// (string): 单笔限额

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankShortName() {
        return bankShortName;
    }

    public void setBankShortName(String bankShortName) {
        this.bankShortName = bankShortName;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getDailyLimit() {
        return dailyLimit;
    }

    public void setDailyLimit(String dailyLimit) {
        this.dailyLimit = dailyLimit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(String isEnable) {
        this.isEnable = isEnable;
    }

    public String getIsMaintenance() {
        return isMaintenance;
    }

    public void setIsMaintenance(String isMaintenance) {
        this.isMaintenance = isMaintenance;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPcBankLogo() {
        return pcBankLogo;
    }

    public void setPcBankLogo(String pcBankLogo) {
        this.pcBankLogo = pcBankLogo;
    }

    public String getPcLogoMiddle() {
        return pcLogoMiddle;
    }

    public void setPcLogoMiddle(String pcLogoMiddle) {
        this.pcLogoMiddle = pcLogoMiddle;
    }

    public String getPcLogoSmall() {
        return pcLogoSmall;
    }

    public void setPcLogoSmall(String pcLogoSmall) {
        this.pcLogoSmall = pcLogoSmall;
    }

    public String getPhoneLogo() {
        return phoneLogo;
    }

    public void setPhoneLogo(String phoneLogo) {
        this.phoneLogo = phoneLogo;
    }

    public String getPhoneLogoMiddle() {
        return phoneLogoMiddle;
    }

    public void setPhoneLogoMiddle(String phoneLogoMiddle) {
        this.phoneLogoMiddle = phoneLogoMiddle;
    }

    public String getPhoneLogoSmall() {
        return phoneLogoSmall;
    }

    public void setPhoneLogoSmall(String phoneLogoSmall) {
        this.phoneLogoSmall = phoneLogoSmall;
    }

    /**
     * Returns the raw text; numeric ordering needs Integer or Double parsing first, which can
     * throw on null or non-digit input.
     */
    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getSingleLimit() {
        return singleLimit;
    }

    public void setSingleLimit(String singleLimit) {
        this.singleLimit = singleLimit;
    }
}
