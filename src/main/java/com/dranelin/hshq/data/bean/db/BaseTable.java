package com.dranelin.hshq.data.bean.db;

import androidx.room.PrimaryKey;

/**
 * 字典表公共列。uid 与 content 供 DbDao 按 uid 查询及按 id 取名称（content 即显示名）。
 */
public class BaseTable {
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String name;
    private int order;
    private Integer uid;
    private String content;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
