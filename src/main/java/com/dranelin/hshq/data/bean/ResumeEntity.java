package com.dranelin.hshq.data.bean;

import java.util.List;

/**
 * 人才搜索结果
 */
public class ResumeEntity {
    private List<Resume> list;

    public List<Resume> getList() {
        return list;
    }
}
