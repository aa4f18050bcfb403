/*
 * Turns a raw invited flag into a boolean, where only exactly 1 counts as invited.
 */
package com.dranelin.hshq.data.bean;

/**
 * 是否已邀请面试
 */
public class InviteResponse {
    private int invited;

    public boolean isInvited() {
        return invited == 1;
    }
}
