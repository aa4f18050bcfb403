package com.dranelin.hshq.data.bean;

/**
 * 未读消息数
 */
public class UnreadCount {
    private int total;
    private int interview;  // 面试邀请
    private int resume;  // 收到的简历
    private int look;  // 谁看过我

    public int getTotal() {
        return total;
    }

    public int getInterview() {
        return interview;
    }

    public int getResume() {
        return resume;
    }

    public int getLook() {
        return look;
    }
}
