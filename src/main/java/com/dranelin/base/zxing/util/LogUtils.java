package com.dranelin.base.zxing.util;

/**
 * The scanner's log calls go to the app's log helper.
 */
public class LogUtils extends com.dranelin.base.log.LogUtils {
}
