/*
 * Stand-in for the maker's common library (com.ixdeto.common), which no registry serves:
 * one page of a paged query, its rows and the total of all matching rows.
 */
package com.ixdeto.common;

import java.io.Serializable;
import java.util.List;

public class PageQueryResp<T> implements Serializable {

    private List<T> rows;

    private long total;

    public PageQueryResp(List<T> rows, long total) {
        this.rows = rows;
        this.total = total;
    }

    public List<T> getRows() {
        return rows;
    }

    public long getTotal() {
        return total;
    }
}
