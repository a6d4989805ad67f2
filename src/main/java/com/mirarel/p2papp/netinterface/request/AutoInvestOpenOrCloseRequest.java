/*
 * Carries the settings sent with autoInvestStep.user.insert, and the reply is parsed as
 * AutoInvestOpenOrCloseResponse. All eight values are Strings with plain accessors. Like other
 * BaseRequest subclasses, its parameter map comes from RequestParamsCollector.collect(this), and
 * any field left unset stays null.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.AutoInvestOpenOrCloseResponse;

/**
 * 自动投标开启/关闭
 */
public class AutoInvestOpenOrCloseRequest extends BaseRequest<AutoInvestOpenOrCloseResponse> {

    private String user_id;
    /**
     * is_auto_invest is a String rather than a boolean, so the same call serves either state and
     * the caller supplies the flag text.
     */
    private String is_auto_invest;
    /**
     * The one-, three-, six- and twelve-month term flags are independent fields, and nothing
     * checks that at least one of them is set.
     */
    private String term_one_month;
    private String term_three_month;
    private String term_six_month;
    /**
     * min_retention_amount and max_retention_amount are Strings; this class neither parses them
     * nor checks that the minimum does not exceed the maximum.
     */
    private String min_retention_amount;
    private String term_twelve_month;
    private String max_retention_amount;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getIs_auto_invest() {
        return is_auto_invest;
    }

    public void setIs_auto_invest(String is_auto_invest) {
        this.is_auto_invest = is_auto_invest;
    }

    public String getTerm_one_month() {
        return term_one_month;
    }

    public void setTerm_one_month(String term_one_month) {
        this.term_one_month = term_one_month;
    }

    public String getTerm_three_month() {
        return term_three_month;
    }

    public void setTerm_three_month(String term_three_month) {
        this.term_three_month = term_three_month;
    }

    public String getTerm_six_month() {
        return term_six_month;
    }

    public void setTerm_six_month(String term_six_month) {
        this.term_six_month = term_six_month;
    }

    public String getMin_retention_amount() {
        return min_retention_amount;
    }

    public void setMin_retention_amount(String min_retention_amount) {
        this.min_retention_amount = min_retention_amount;
    }

    public String getTerm_twelve_month() {
        return term_twelve_month;
    }

    public void setTerm_twelve_month(String term_twelve_month) {
        this.term_twelve_month = term_twelve_month;
    }

    public String getMax_retention_amount() {
        return max_retention_amount;
    }

    public void setMax_retention_amount(String max_retention_amount) {
        this.max_retention_amount = max_retention_amount;
    }

    @Override
    public String getApiMethodName() {
        return "autoInvestStep.user.insert";
    }

    @Override
    public Class<AutoInvestOpenOrCloseResponse> getResponseClass() {
        return AutoInvestOpenOrCloseResponse.class;
    }
}
