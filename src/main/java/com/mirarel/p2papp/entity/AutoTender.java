/*
 * Holds one auto-bid setting (term, state and insert time) as three Strings with plain accessors.
 * Unlike the other entities here, it does not implement Serializable.
 */
package com.mirarel.p2papp.entity;

/**
 * 自动投标
 */
public class AutoTender {

    //标期
    private String term_count;
    //状态
    private String state;
    //自动投标时间
    private String insert_date;

    public String getTerm_count() {
        return term_count;
    }

    public void setTerm_count(String term_count) {
        this.term_count = term_count;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getInsert_date() {
        return insert_date;
    }

    public void setInsert_date(String insert_date) {
        this.insert_date = insert_date;
    }

}
