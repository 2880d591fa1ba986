package org.mangocube.corenut.pf.core;

import java.io.Serializable;

/**
 * Stand-in for the service framework's paging option (not served): the page asked for (from 1)
 * and its size, and the row count that the query found.
 */
public class PageOption implements Serializable {

    private static final long serialVersionUID = 1L;

    private int pageNo = 1;

    private int pageSize = 10;

    private int totalCount;

    public PageOption() {
    }

    public PageOption(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /** The number of rows before this page. */
    public int getOffset() {
        return (Math.max(pageNo, 1) - 1) * pageSize;
    }
}
