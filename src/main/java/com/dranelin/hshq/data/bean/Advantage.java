/*
 * Holds one editable text, description, through its getter and setter.
 */
package com.dranelin.hshq.data.bean;

/**
 * 我的优势
 */
public class Advantage {
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
