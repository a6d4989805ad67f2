/*
 * One generic page shared by the paged lists. T is the row type, and pageNum and hasNextPage tell
 * the caller where the next request starts.
 */
package com.mirarel.p2papp.netinterface.bean;

import java.util.List;

/**
 * One page of a list: its rows, its number (from 1) and whether more pages follow.
 */
public class Page<T> {

    private List<T> list;
    private int pageNum;
    private int total;
    /**
     * Drives paging: ask for pageNum + 1 only while this is true.
     */
    private boolean hasNextPage;

    public List<T> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
