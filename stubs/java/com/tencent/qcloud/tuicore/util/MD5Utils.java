// Stand-in for TUIKit core (not served): its MD5 helper, answered by the app's own MD5Utils.
package com.tencent.qcloud.tuicore.util;

public class MD5Utils {
    public static String getMD5String(String text) {
        return com.dranelin.base.util.MD5Utils.md5DigestAsHex(text);
    }
}
