/*
 * Debounces clicks per view id: isFastClick checks the time since the last click stored for that
 * id in one static map shared by all callers, then stores the current time, and clear() empties
 * the map.
 */
package com.dranelin.hshq.component.push.utils;

import java.util.HashMap;

public class ClickUtils {

    private static final int MIN_CLICK_DELAY_TIME = 2000;
    private static HashMap<Integer, Long> sLastClickTimeMap = new HashMap<>();

    public static boolean isFastClick(int viewId) {
        long curClickTime = System.currentTimeMillis();
        // An id with no stored time reads as 0, so its first click never counts as fast; a click
        // 1500 ms after the last one does.
        boolean isClick2Fast = (curClickTime - getLastClickTime(viewId)) < MIN_CLICK_DELAY_TIME;
        sLastClickTimeMap.put(viewId, curClickTime);
        return isClick2Fast;
    }

    public static void clear() {
        sLastClickTimeMap.clear();
    }

    private static Long getLastClickTime(int viewId) {
        Long lastClickTime = sLastClickTimeMap.get(viewId);
        if(lastClickTime == null){
            lastClickTime = 0L;
        }
        return lastClickTime;
    }
}
