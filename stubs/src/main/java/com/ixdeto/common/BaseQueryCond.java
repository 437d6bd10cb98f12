/*
 * Stand-in for the maker's common library (com.ixdeto.common), which no registry serves:
 * the paging fields of a query, pageNo counted from 1.
 */
package com.ixdeto.common;

import java.io.Serializable;

public class BaseQueryCond implements Serializable {

    private int pageNo = 1;

    private int pageSize = 20;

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

    /** The number of rows before the page. */
    public int getOffset() {
        return Math.max(pageNo - 1, 0) * pageSize;
    }
}
