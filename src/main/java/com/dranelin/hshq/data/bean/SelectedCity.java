package com.dranelin.hshq.data.bean;

/**
 * 已选城市
 */
public class SelectedCity {
    private Integer provinceId;
    private Integer cityId;
    private Integer districtId;
    private String name;

    public SelectedCity(Integer provinceId, Integer cityId, Integer districtId, String name) {
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.districtId = districtId;
        this.name = name;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public Integer getDistrictId() {
        return districtId;
    }

    public String getName() {
        return name;
    }
}
