/*
 * Holds one mutable name, which is null until setName is called.
 */
package com.dranelin.hshq.data.bean;

/**
 * 智能排序选项
 */
public class Intelligent {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
