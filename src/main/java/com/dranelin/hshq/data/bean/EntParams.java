/*
 * Mutable parameter set for editing a company, with a getter and setter for every field; no setter
 * validates, converts or links its value to any other field.
 */
package com.dranelin.hshq.data.bean;

/**
 * 修改企业信息参数
 */
public class EntParams {
    /**
     * name and shortname are independent strings; setting one never changes the other.
     */
    private String name;
    private String shortname;
    private String logo;
    /**
     * setHy, setPr and setMun leave hyName, prName and munName as they were, so a code and its
     * name match only when both setters are called.
     */
    private Integer hy;
    private String hyName;
    private Integer pr;
    private String prName;
    private Integer mun;
    private String munName;
    /**
     * money is a String, so it is stored and returned as text and never parsed.
     */
    private String money;
    /**
     * The three location ids are boxed and stay null until set, so unboxing an unset one throws
     * NullPointerException.
     */
    private Integer provinceid;
    private Integer cityid;
    /**
     * Spelled districtid here while Enterprise uses districtId, so the getters differ between the
     * two types (getDistrictid versus getDistrictId).
     */
    private Integer districtid;
    /**
     * city is held as text beside the numeric ids; the class neither builds it from them nor
     * checks that they agree.
     */
    private String city;
    private String address;
    private String x;
    private String y;
    private String content;
    /**
     * welfare is a single String, whereas Enterprise.getWelfare returns a String[], so a value
     * copied between the two types has to be converted.
     */
    private String welfare;
    /**
     * The working-hour, overtime and rest fields are free text; the class does not compare on_work
     * with off_work.
     */
    private String on_work;
    private String off_work;
    private String overtime;
    private String rest;
    /**
     * Contact fields are stored as given, with no phone or mail format check, and the second
     * contact is independent of the first.
     */
    private String linkman;
    private String linktel;
    private String linkphone;
    private String linkmail;
    private String secondlink;
    private String secondlinkphone;
    /**
     * Getters return the stored reference unchanged, so any field never set reads back null.
     */
    private String website;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public Integer getHy() {
        return hy;
    }

    public void setHy(Integer hy) {
        this.hy = hy;
    }

    public String getHyName() {
        return hyName;
    }

    public void setHyName(String hyName) {
        this.hyName = hyName;
    }

    public Integer getPr() {
        return pr;
    }

    public void setPr(Integer pr) {
        this.pr = pr;
    }

    public String getPrName() {
        return prName;
    }

    public void setPrName(String prName) {
        this.prName = prName;
    }

    public Integer getMun() {
        return mun;
    }

    public void setMun(Integer mun) {
        this.mun = mun;
    }

    public String getMunName() {
        return munName;
    }

    public void setMunName(String munName) {
        this.munName = munName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public Integer getProvinceid() {
        return provinceid;
    }

    public void setProvinceid(Integer provinceid) {
        this.provinceid = provinceid;
    }

    public Integer getCityid() {
        return cityid;
    }

    public void setCityid(Integer cityid) {
        this.cityid = cityid;
    }

    public Integer getDistrictid() {
        return districtid;
    }

    public void setDistrictid(Integer districtid) {
        this.districtid = districtid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public String getOn_work() {
        return on_work;
    }

    public void setOn_work(String on_work) {
        this.on_work = on_work;
    }

    public String getOff_work() {
        return off_work;
    }

    public void setOff_work(String off_work) {
        this.off_work = off_work;
    }

    public String getOvertime() {
        return overtime;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

    public String getRest() {
        return rest;
    }

    public void setRest(String rest) {
        this.rest = rest;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinktel() {
        return linktel;
    }

    public void setLinktel(String linktel) {
        this.linktel = linktel;
    }

    public String getLinkphone() {
        return linkphone;
    }

    public void setLinkphone(String linkphone) {
        this.linkphone = linkphone;
    }

    public String getLinkmail() {
        return linkmail;
    }

    public void setLinkmail(String linkmail) {
        this.linkmail = linkmail;
    }

    public String getSecondlink() {
        return secondlink;
    }

    public void setSecondlink(String secondlink) {
        this.secondlink = secondlink;
    }

    public String getSecondlinkphone() {
        return secondlinkphone;
    }

    public void setSecondlinkphone(String secondlinkphone) {
        this.secondlinkphone = secondlinkphone;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
