/*
 * Limits how many digits can follow the decimal point in a numeric text field, two unless the int
 * constructor sets another count. The filter returns null or the source to keep an edit, a
 * shortened part of the source to cut a paste down, and "" to reject the keystroke.
 */
package com.dranelin.base.widget.input;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * Description: 设置数量，的输入框
 */

public class PointLengthFilter implements InputFilter {

    private int decimalDigit = 2;

    public PointLengthFilter() {

    }

    public PointLengthFilter(int decimalDigit) {
        this.decimalDigit = decimalDigit;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

//        如果输入的是小数点，整数部分为0，前面默认为0
        if ("".equals(source.toString())) {
            // An empty source means characters are being deleted, and returning null keeps that
            // edit as it is.
            return null;
        }
        if (".".equals(source.toString()) && dest.toString().length() == 0) {
            return "0.";
        }

        String dString = dest.toString();
        if (TextUtils.isEmpty(dString)) {
            if (source.toString().contains(".")) {
                int index = source.toString().indexOf(".");
                if (end > index + decimalDigit + 1) {
                    // When the field is empty, pasted text is cut after decimalDigit fraction
                    // digits. With 2, "3.14159" (point at index 1, end 7 > 4) becomes
                    // subSequence(0, 4), which is "3.14".
                    return source.subSequence(start, index + decimalDigit + 1);
                }
            }
            return source;
        }


        String[] split = dString.split("\\.");
        if (split != null && split.length > 1) {
//            如果只能输入小数位的，限制小数位输入
            if (dend > dString.indexOf(".")) {
                // num counts how far one more fraction digit would overshoot. With 2, dest "1.2"
                // gives 1 + 1 - 2 = 0 and the digit is allowed, while "1.23" gives 1 and the digit
                // is rejected.
                int num = split[1].length() + 1 - decimalDigit;
                if (num > 0) {
                    return "";
                }
            }
        }

        if (end - start >= decimalDigit) {

            if (dString.contains(".") && dstart > dString.indexOf(".")) {
                if (split != null) {

                    if (split.length == 1) {
                        // A dest ending in "." splits into one part, so a paste such as "678"
                        // after "5." keeps only its first decimalDigit characters, giving "67".
                        return source.subSequence(start, start + decimalDigit);
                    }

                    int num = decimalDigit - split[1].length();
                    if (num > 0) {
                        return source.subSequence(start, start + num);
                    }
                    return "";
                }
            }
        }

        return source;
    }
}
