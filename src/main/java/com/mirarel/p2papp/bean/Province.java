/*
 * A read-only pair of a province name and its list of city names; no code here sets either field.
 */
package com.mirarel.p2papp.bean;

import java.util.List;

/**
 * A province and its cities, as the asset citys.txt lists them.
 */
public class Province {

    private String pro;
    private List<String> city;

    public String getPro() {
        return pro;
    }

    public List<String> getCity() {
        return city;
    }
}
