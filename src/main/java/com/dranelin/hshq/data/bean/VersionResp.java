package com.dranelin.hshq.data.bean;

import java.io.Serializable;

/**
 * 版本更新
 */
public class VersionResp implements Serializable {
    private int state;  // 0 无更新，1 可选，2 强制
    private String version;
    private String versionDescribe;
    private int interval;  // 暂不提醒的天数
    private String url1;  // 安装包地址

    public int getState() {
        return state;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionDescribe() {
        return versionDescribe;
    }

    public int getInterval() {
        return interval;
    }

    public String getUrl1() {
        return url1;
    }
}
