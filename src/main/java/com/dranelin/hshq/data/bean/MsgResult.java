package com.dranelin.hshq.data.bean;

/**
 * 标记已读结果
 */
public class MsgResult {
}
