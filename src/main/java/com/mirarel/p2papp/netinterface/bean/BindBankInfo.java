/*
 * Holds a user's bound-card details in nine String fields with getter/setter pairs that store
 * values as given, with no checks, all null until set. It implements Serializable without
 * declaring serialVersionUID, so the JVM derives the id from the class shape and adding or
 * removing a field makes previously serialized instances unreadable. Serialization writes every
 * field, including the identity number, real name and reserved mobile.
 */
package com.mirarel.p2papp.netinterface.bean;

import java.io.Serializable;

public class BindBankInfo implements Serializable {

    private String bankReservedMobile;//银行预留手机号码
    /**
     * Held as text, so leading zeros such as '0123' are kept.
     */
    private String bankSecurityCardNo;//银行卡后四位
    private String bankShortName;//银行简称
    private String identity;//身份证号
    /**
     * A String code, not a boolean; nothing here converts it or limits its values.
     */
    private String isBind;//是否绑定
    private String pcBankLogo;//pc银行logo地址
    private String pcLogoMiddle;//pc银行logo地址
    private String pcLogoSmall;//pc银行logo地址
    private String realName;//姓名

    public String getBankShortName() {
        return bankShortName;
    }

    public void setBankShortName(String bankShortName) {
        this.bankShortName = bankShortName;
    }

    public String getBankReservedMobile() {
        return bankReservedMobile;
    }

    public void setBankReservedMobile(String bankReservedMobile) {
        this.bankReservedMobile = bankReservedMobile;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getIsBind() {
        return isBind;
    }

    public void setIsBind(String isBind) {
        this.isBind = isBind;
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

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPcBankLogo() {
        return pcBankLogo;
    }

    public void setPcBankLogo(String pcBankLogo) {
        this.pcBankLogo = pcBankLogo;
    }

    public String getBankSecurityCardNo() {
        return bankSecurityCardNo;
    }

    public void setBankSecurityCardNo(String bankSecurityCardNo) {
        this.bankSecurityCardNo = bankSecurityCardNo;
    }
}
