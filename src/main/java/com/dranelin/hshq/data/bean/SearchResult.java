package com.dranelin.hshq.data.bean;

import java.util.List;

/**
 * 职位搜索结果
 */
public class SearchResult {
    private List<Job> data;

    public List<Job> getData() {
        return data;
    }
}
