/*
 * PageConfig's paging fields plus zid, which stays null until setZid is called.
 */
package com.dranelin.hshq.data;

import com.dranelin.hshq.data.bean.PageConfig;

/**
 * 招聘会求职者列表参数
 */
public class SearchJobfairResumeParam extends PageConfig {
    private Integer zid;  // 招聘会 id

    public void setZid(Integer zid) {
        this.zid = zid;
    }
}
