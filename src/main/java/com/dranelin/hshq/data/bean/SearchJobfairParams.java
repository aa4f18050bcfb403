package com.dranelin.hshq.data.bean;

/**
 * 招聘会搜索参数
 */
public class SearchJobfairParams extends PageConfig {
    private String title;
    private Integer typeid;  // 1 = 现场，2 = 网络

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeid(Integer typeid) {
        this.typeid = typeid;
    }
}
