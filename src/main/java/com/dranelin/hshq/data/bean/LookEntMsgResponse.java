/*
 * Wraps a list of view entries, each with a view id, user id, name, a time and a read flag that
 * isRead maps to a boolean.
 */
package com.dranelin.hshq.data.bean;

import java.util.List;

/**
 * 看过我的职位的求职者
 */
public class LookEntMsgResponse {
    private List<LookEntMsg> list;

    public List<LookEntMsg> getList() {
        return list;
    }

    public static class LookEntMsg {
        private Integer look_id;
        private Integer uid;
        private String name;
        /**
         * Primitive long, so a missing time reads as 0.
         */
        private long datetime;  // 秒
        private int isRead;

        public boolean isRead() {
            return isRead == 1;
        }

        public Integer getLook_id() {
            return look_id;
        }

        public Integer getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public long getDatetime() {
            return datetime;
        }

        /**
         * setIsRead(1) makes isRead() true; any other value makes it false.
         */
        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }
    }
}
