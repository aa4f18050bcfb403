package com.dranelin.hshq.data.bean.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 省、市、区县，按 pid 逐级关联
 */
@Entity
public class Area {
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    @ColumnInfo(name = "pid")
    private Integer parentId;
    private Integer level;  // 1 = 省
    private String name;

    public Area(Integer id, Integer parentId, String name) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        // Only provinces come without a parent; DbDao.queryProvince reads level 1.
        this.level = parentId == null ? 1 : null;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
