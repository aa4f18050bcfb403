/*
 * Holds a company search result list, readable only through getList.
 */
package com.dranelin.hshq.data.bean;

import java.util.List;

/**
 * 企业搜索结果
 */
public class SearchEntResult {
    private List<Enterprise> list;

    public List<Enterprise> getList() {
        return list;
    }
}
