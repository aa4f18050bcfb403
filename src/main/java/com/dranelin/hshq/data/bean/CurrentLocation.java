/*
 * Holds a serializable place with boxed latitude and longitude, each null when absent, and a name.
 */
package com.dranelin.hshq.data.bean;

import java.io.Serializable;

/**
 * 当前定位
 */
public class CurrentLocation implements Serializable {
    private Double lat;
    private Double lng;
    private String name;

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }
}
