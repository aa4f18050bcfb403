package com.dranelin.hshq.data.bean;

import com.dranelin.hshq.data.bean.db.StudentGrade;
import java.util.List;

/**
 * 学历下的年级
 */
public class StudentGradeInfo {
    private Integer edu_id;
    private List<StudentGrade> child;

    public Integer getEdu_id() {
        return edu_id;
    }

    public List<StudentGrade> getChild() {
        return child;
    }
}
