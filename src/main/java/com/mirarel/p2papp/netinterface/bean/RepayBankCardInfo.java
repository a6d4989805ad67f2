/*
 * Holds one bank card's details: bank name and code, branch location, card numbers, reserved
 * mobile, icons and two limit values, each behind a plain getter and setter. Every field is a
 * String, so the class goes through Java object serialization as is; with no serialVersionUID
 * declared, changing the field list breaks reading earlier serialized copies.
 */
package com.mirarel.p2papp.netinterface.bean;

import java.io.Serializable;

/**
 * Account:银行卡信息
 */
public class RepayBankCardInfo implements Serializable {

    /**
     * Two separate icon references, small and regular; setting one does not change the other.
     */
    private String smallBankCardIcon;
    private String bankSubBranch;
    private String bankCity;
    private String bankProvince;
    private String bankCardIcon;
    private String bankName;
    /**
     * Card numbers are kept as Strings, which preserves leading zeros and lengths beyond what a
     * long holds; no masking or format check is applied here.
     */
    private String bankCardNo;
    private String bankReservedMobile;
    private String bankSecurityCardNo;
    /**
     * Both limits are text; parse them before comparing with an amount, since string comparison
     * orders "500" above "1000".
     */
    private String singleDayLimit;
    private String singleQuotaLimit;
    /**
     * Stored alongside bankName with no link between them; a caller that changes one must set the
     * other to match.
     */
    private String bankCode;

    public String getSmallBankCardIcon() {
        return smallBankCardIcon;
    }

    public void setSmallBankCardIcon(String smallBankCardIcon) {
        this.smallBankCardIcon = smallBankCardIcon;
    }

    public String getBankSubBranch() {
        return bankSubBranch;
    }

    public void setBankSubBranch(String bankSubBranch) {
        this.bankSubBranch = bankSubBranch;
    }

    public String getBankCity() {
        return bankCity;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }

    public String getBankProvince() {
        return bankProvince;
    }

    public void setBankProvince(String bankProvince) {
        this.bankProvince = bankProvince;
    }

    public String getBankCardIcon() {
        return bankCardIcon;
    }

    public void setBankCardIcon(String bankCardIcon) {
        this.bankCardIcon = bankCardIcon;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankReservedMobile() {
        return bankReservedMobile;
    }

    public void setBankReservedMobile(String bankReservedMobile) {
        this.bankReservedMobile = bankReservedMobile;
    }

    public String getBankSecurityCardNo() {
        return bankSecurityCardNo;
    }

    public void setBankSecurityCardNo(String bankSecurityCardNo) {
        this.bankSecurityCardNo = bankSecurityCardNo;
    }

    public String getSingleDayLimit() {
        return singleDayLimit;
    }

    public void setSingleDayLimit(String singleDayLimit) {
        this.singleDayLimit = singleDayLimit;
    }

    public String getSingleQuotaLimit() {
        return singleQuotaLimit;
    }

    public void setSingleQuotaLimit(String singleQuotaLimit) {
        this.singleQuotaLimit = singleQuotaLimit;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}
