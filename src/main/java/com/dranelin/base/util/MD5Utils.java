/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as lowercase hex text.
 */
package com.dranelin.base.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    public static String md5DigestAsHex(String string) {
        byte[] secretBytes = null;
        try {
            secretBytes = MessageDigest.getInstance("md5").digest(string.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        StringBuilder md5code = new StringBuilder();
        for (byte secretByte : secretBytes) {
            // & 0xff maps the signed byte to 0..255, so -1 gives ff, and single digits are
            // zero-padded, so 10 gives 0a; each byte yields two characters.
            String temp = Integer.toHexString(secretByte & 0xff);
            if (temp.length() == 1) {
                md5code.append("0").append(temp);
            } else {
                md5code.append(temp);
            }
        }
        return md5code.toString();
    }
}
