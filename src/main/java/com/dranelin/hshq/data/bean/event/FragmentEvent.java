package com.dranelin.hshq.data.bean.event;

/**
 * 切换页面事件
 */
public class FragmentEvent {
}
