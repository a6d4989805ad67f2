/*
 * Holds one red packet's activity, amounts, type, status, validity dates and owner, all as
 * Strings. Setters store values unchanged, but three getters reshape them: both amount getters cut
 * off everything from the first dot, and the end-date getter keeps only the first ten characters.
 */
package com.mirarel.p2papp.netinterface.bean;

public class RedPacket {

    private String activityName;//红包用途
    private String activityUniqueNo;
    private String createTime;
    private String id;
    private String invokeTime;
    /**
     * The setter keeps the full text, such as "50.00"; only the getter drops the fractional part,
     * so the field and the getter result differ.
     */
    private String redAmount;//红包金额
    private String redDesc;//红包 描述
    private String redName;//红包名称
    private String redType;//红包类型
    private String ruleAmount;//起始投资金额
    private String status;//红包状态
    private String useEndDate;//有效期
    private String useStartDate;//有效期
    private String userId;

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityUniqueNo() {
        return activityUniqueNo;
    }

    public void setActivityUniqueNo(String activityUniqueNo) {
        this.activityUniqueNo = activityUniqueNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInvokeTime() {
        return invokeTime;
    }

    public void setInvokeTime(String invokeTime) {
        this.invokeTime = invokeTime;
    }

    public String getRedAmount() {
        // Returns the text before the first '.', so "50.00" gives "50" and "12.99" gives "12",
        // truncating rather than rounding; the value must be non-null and contain a dot, or
        // substring throws.
        return redAmount.substring(0,redAmount.indexOf("."));
    }

    public void setRedAmount(String redAmount) {
        this.redAmount = redAmount;
    }

    public String getRedDesc() {
        return redDesc;
    }

    public void setRedDesc(String redDesc) {
        this.redDesc = redDesc;
    }

    public String getRedName() {
        return redName;
    }

    public void setRedName(String redName) {
        this.redName = redName;
    }

    public String getRedType() {
        return redType;
    }

    public void setRedType(String redType) {
        this.redType = redType;
    }

    public String getRuleAmount() {
        // Same cut as getRedAmount, so "100.00" gives "100"; a value without a dot makes indexOf
        // return -1 and substring throw StringIndexOutOfBoundsException.
        return ruleAmount.substring(0,ruleAmount.indexOf("."));
    }

    public void setRuleAmount(String ruleAmount) {
        this.ruleAmount = ruleAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUseEndDate() {
        // Keeps only the first 10 characters, dropping any longer tail; the stored value must be
        // at least 10 characters long, and getUseStartDate returns its value untrimmed.
        return useEndDate.substring(0,10);
    }

    public void setUseEndDate(String useEndDate) {
        this.useEndDate = useEndDate;
    }

    public String getUseStartDate() {
        return useStartDate;
    }

    public void setUseStartDate(String useStartDate) {
        this.useStartDate = useStartDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
