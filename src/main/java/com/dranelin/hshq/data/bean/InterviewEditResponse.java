/*
 * Read-only holder of a title, content and an Integer browse value; nothing here assigns them, so
 * each starts null.
 */
package com.dranelin.hshq.data.bean;

/**
 * 面试处理结果
 */
public class InterviewEditResponse {
    private String title;
    private String content;
    private Integer browse;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Integer getBrowse() {
        return browse;
    }
}
