package com.dranelin.hshq.utils;

/**
 * The second name under which the screens call StatusBarUtil.
 */
public class StatusBarUtils extends StatusBarUtil {
}
