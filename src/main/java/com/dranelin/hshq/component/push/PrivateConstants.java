/*
 * Push channel settings: a numeric buzid for each channel prefix, and app ID, key and secret
 * strings. All of them are compile-time constants, so Java inlines them into the classes that use
 * them, and a change needs those classes recompiled too.
 */
package com.dranelin.hshq.component.push;

public class PrivateConstants {
    public static final long OPPO_PUSH_BUZID = 24072;
    public static final long VIVO_PUSH_BUZID = 24074;
    public static final long HW_PUSH_BUZID = 24076;
    public static final long MZ_PUSH_BUZID = 0;
    public static final long XM_PUSH_BUZID = 23914;
    public static final long GOOGLE_FCM_PUSH_BUZID = 0;

    public static final String MZ_PUSH_APPID = "";
    public static final String MZ_PUSH_APPKEY = "";
    public static final String XM_PUSH_APPID = "YOUR_XM_PUSH_APPID";
    public static final String XM_PUSH_APPKEY = "YOUR_XM_PUSH_APPKEY";

    public static final String VIVO_PUSH_APPKEY = "YOUR_VIVO_PUSH_APPKEY";
    public static final String VIVO_PUSH_APPID = "YOUR_VIVO_PUSH_APPID";

    /**
     * OPPO is the only group with a secret as well as a key and an ID.
     */
    public static final String OPPO_PUSH_APPKEY = "YOUR_OPPO_PUSH_APPKEY";
    public static final String OPPO_PUSH_APPSECRET = "YOUR_OPPO_PUSH_APPSECRET";
    public static final String OPPO_PUSH_APPID = "YOUR_OPPO_PUSH_APPID";
    /**
     * HW_PUSH_APPID has no matching key constant, unlike the MZ, XM, VIVO and OPPO groups.
     */
    public static final String HW_PUSH_APPID = "YOUR_HW_PUSH_APPID";
    public static final String BUGLY_APPID = "";
}
