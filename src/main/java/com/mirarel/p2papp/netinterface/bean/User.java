/*
 * Holds a user's account data as sixteen String fields with pass-through getters and setters, plus
 * a toString that prints every field. No field is validated, trimmed or converted. Values such as
 * registerTime or isAutoInvest come back exactly as they were set, and unset fields stay null.
 */
package com.mirarel.p2papp.netinterface.bean;

public class User {

    private String activityFrom;
    private String channelFrom;
    private String equipmentFrom;
    /**
     * fereeCode and refereeCode are two distinct fields with their own accessors; setting one
     * leaves the other unchanged.
     */
    private String fereeCode;
    private String id;
    private String identity;
    /**
     * isAutoInvest is a String, not a boolean, so a caller must compare its text itself; null
     * means it was never set.
     */
    private String isAutoInvest;
    private String loginPassword;
    /**
     * mobile and secureMobile are stored separately, and nothing here keeps them in sync.
     */
    private String mobile;
    private String nickName;
    private String realName;
    private String refereeCode;
    /**
     * registerTime is raw text; this class does no date parsing.
     */
    private String registerTime;
    private String secureMobile;
    private String userProfileName;
    /**
     * userProfileUrl is stored as given and is not checked to be a well-formed URL.
     */
    private String userProfileUrl;

    public String getActivityFrom() {
        return activityFrom;
    }

    public void setActivityFrom(String activityFrom) {
        this.activityFrom = activityFrom;
    }

    public String getChannelFrom() {
        return channelFrom;
    }

    public void setChannelFrom(String channelFrom) {
        this.channelFrom = channelFrom;
    }

    public String getEquipmentFrom() {
        return equipmentFrom;
    }

    public void setEquipmentFrom(String equipmentFrom) {
        this.equipmentFrom = equipmentFrom;
    }

    public String getFereeCode() {
        return fereeCode;
    }

    public void setFereeCode(String fereeCode) {
        this.fereeCode = fereeCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getIsAutoInvest() {
        return isAutoInvest;
    }

    public void setIsAutoInvest(String isAutoInvest) {
        this.isAutoInvest = isAutoInvest;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRefereeCode() {
        return refereeCode;
    }

    public void setRefereeCode(String refereeCode) {
        this.refereeCode = refereeCode;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getSecureMobile() {
        return secureMobile;
    }

    public void setSecureMobile(String secureMobile) {
        this.secureMobile = secureMobile;
    }

    public String getUserProfileName() {
        return userProfileName;
    }

    public void setUserProfileName(String userProfileName) {
        this.userProfileName = userProfileName;
    }

    public String getUserProfileUrl() {
        return userProfileUrl;
    }

    public void setUserProfileUrl(String userProfileUrl) {
        this.userProfileUrl = userProfileUrl;
    }

    /**
     * Each field is printed as name='value' in declaration order. String concatenation turns a
     * null field into the text null, so an unset mobile prints as mobile='null', the same as a
     * field that holds the string "null".
     */
    @Override
    public String toString() {
        return "User{" +
                "activityFrom='" + activityFrom + '\'' +
                ", channelFrom='" + channelFrom + '\'' +
                ", equipmentFrom='" + equipmentFrom + '\'' +
                ", fereeCode='" + fereeCode + '\'' +
                ", id='" + id + '\'' +
                ", identity='" + identity + '\'' +
                ", isAutoInvest='" + isAutoInvest + '\'' +
                ", loginPassword='" + loginPassword + '\'' +
                ", mobile='" + mobile + '\'' +
                ", nickName='" + nickName + '\'' +
                ", realName='" + realName + '\'' +
                ", refereeCode='" + refereeCode + '\'' +
                ", registerTime='" + registerTime + '\'' +
                ", secureMobile='" + secureMobile + '\'' +
                ", userProfileName='" + userProfileName + '\'' +
                ", userProfileUrl='" + userProfileUrl + '\'' +
                '}';
    }
}
