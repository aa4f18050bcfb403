/*
 * Room entity that drops the inherited uid and content columns and adds edu_id.
 */
package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;

/**
 * Description：年级
 */

@Entity(ignoredColumns = {"uid", "content"})
public class StudentGrade extends BaseTable {

    // Boxed Integer, so it may be null.
    private Integer edu_id;

    public Integer getEdu_id() {
        return edu_id;
    }

    public void setEdu_id(Integer edu_id) {
        this.edu_id = edu_id;
    }

}
