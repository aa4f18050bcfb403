/*
 * Holds one feedback entry: the user's text, a boxed time that may be null, a reply text and a
 * URL.
 */
package com.dranelin.hshq.data.bean;

/**
 * 反馈记录
 */
public class Feedback {
    private String content;
    private Long ctime;  // 秒
    private String handlecontent;
    private String url;

    public String getContent() {
        return content;
    }

    public Long getCtime() {
        return ctime;
    }

    public String getHandlecontent() {
        return handlecontent;
    }

    public String getUrl() {
        return url;
    }
}
