/*
 * Serializable holder for an account record. It has thirteen private fields, each exposed through
 * a plain getter and setter that reads or writes it with no checks or conversion.
 */
package com.dranelin.hshq.data.bean.presenter;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding, removing or retyping a field changes it.
 */
public class ImportImAccountResp implements Serializable{

    /**
     * The int fields default to 0 when never set, so a real 0 cannot be told apart from an absent
     * value.
     */
    private int uid;
    /**
     * The String fields stay null until set, and the getters return them as stored. Without
     * SerializedName annotations, Gson-style mapping binds JSON keys to these exact field names,
     * underscores and casing included, so renaming a field changes the expected key.
     */
    private String usersig;
    private String tags;
    private String attrs;
    private String attrnames;
    private String groups;
    private String platform;
    private String nick;
    private String faceurl;
    /**
     * Held as an int rather than a boolean, and no range is enforced on it.
     */
    private int is_IM_del;
    private int is_nospeak;
    private int addtime;
    private int expiretime;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUsersig() {
        return usersig;
    }

    public void setUsersig(String usersig) {
        this.usersig = usersig;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    public String getAttrnames() {
        return attrnames;
    }

    public void setAttrnames(String attrnames) {
        this.attrnames = attrnames;
    }

    public String getGroups() {
        return groups;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getFaceurl() {
        return faceurl;
    }

    public void setFaceurl(String faceurl) {
        this.faceurl = faceurl;
    }

    public int getIs_IM_del() {
        return is_IM_del;
    }

    public void setIs_IM_del(int is_IM_del) {
        this.is_IM_del = is_IM_del;
    }

    public int getIs_nospeak() {
        return is_nospeak;
    }

    public void setIs_nospeak(int is_nospeak) {
        this.is_nospeak = is_nospeak;
    }

    public int getAddtime() {
        return addtime;
    }

    public void setAddtime(int addtime) {
        this.addtime = addtime;
    }

    public int getExpiretime() {
        return expiretime;
    }

    public void setExpiretime(int expiretime) {
        this.expiretime = expiretime;
    }
}
