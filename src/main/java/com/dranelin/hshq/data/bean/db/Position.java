package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.io.Serializable;

/**
 * 职位类型，三级按 parentId 关联（表结构见 MIGRATION_2_3）
 */
@Entity
public class Position implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private Integer uid;
    private Integer id;
    private Integer parentId;
    private String name;

    public Position(Integer id, Integer parentId, String name) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public Integer getId() {
        return id;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }
}
