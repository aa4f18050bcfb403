/*
 * Tracks the current page and page size for paged loading, along with a stored action string.
 */
package com.dranelin.hshq.data.bean;

/**
 * 分页参数，page 从 1 开始；action 为首页入口带来的附加条件（k=v[&k=v]）
 */
public class PageConfig {
    private int page = 1;
    private int pageSize = 10;
    private String action;

    public PageConfig() {
    }

    /**
     * Leaves page at 1 and changes only the size; for example new PageConfig(20) gives page 1 and
     * size 20.
     */
    public PageConfig(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Compares against 1 only, so setPage(0) also makes this false.
     */
    public boolean isFirstPage() {
        return page == 1;
    }

    /**
     * No upper bound: from page 1, two calls give 3, and refresh() returns to 1.
     */
    public void nextPage() {
        page++;
    }

    public void refresh() {
        page = 1;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
