/*
 * Room entity that adds one text column, count, to the inherited BaseTable fields.
 */
package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;

/**
 * Description：招聘人数
 */

@Entity
public class RecruitsCount extends BaseTable {
    // 人数显示名，DbDao.getRecruitCount 读取
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

}
