package com.dranelin.hshq.data.bean;

/**
 * 红包提醒
 */
public class TipsHongbao {
    private int id;
    private int msgType;  // 1 = 提示，2 = 拆红包
    private String msg;

    public int getId() {
        return id;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getMsg() {
        return msg;
    }
}
