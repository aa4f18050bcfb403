/*
 * Holds one position search hit on three levels, itself, its parent and its root, each with an id
 * and a name, all settable and serializable.
 */
package com.dranelin.hshq.data.bean;

import java.io.Serializable;

/**
 * 职位搜索结果
 */
public class InnerPosition implements Serializable {
    private Integer id;
    private String name;
    /**
     * Each id is set apart from its name; setParentId leaves parentName as it was, so the pair
     * matches only when both setters are called.
     */
    private Integer parentId;
    private String parentName;
    private Integer rootId;
    private String rootName;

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

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public Integer getRootId() {
        return rootId;
    }

    public void setRootId(Integer rootId) {
        this.rootId = rootId;
    }

    public String getRootName() {
        return rootName;
    }

    public void setRootName(String rootName) {
        this.rootName = rootName;
    }
}
