package com.dranelin.hshq.data.bean;

import java.util.List;

/**
 * 系统消息
 */
public class SysMsgEntity {
    private List<SysMsg> list;

    public List<SysMsg> getList() {
        return list;
    }

    public static class SysMsg {
        private Integer id;
        private String content;
        private long ctime;  // 秒
        private int jump_type;  // 1 企业，2 职位，3 简历，4 招聘会
        private Integer jump_var;
        private int state;  // 1 = 已读

        public boolean isRead() {
            return state == 1;
        }

        public Integer getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public long getCtime() {
            return ctime;
        }

        public int getJump_type() {
            return jump_type;
        }

        public Integer getJump_var() {
            return jump_var;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
