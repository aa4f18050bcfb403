/*
 * Holds one popular search term's name, readable only through getName.
 */
package com.dranelin.hshq.data.bean;

/**
 * 热门搜索词
 */
public class SearchHotKey {
    private String name;

    public String getName() {
        return name;
    }
}
