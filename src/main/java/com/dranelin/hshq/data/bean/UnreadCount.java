package com.dranelin.hshq.data.bean;

/**
 * 未读消息数
 */
public class UnreadCount {
}
