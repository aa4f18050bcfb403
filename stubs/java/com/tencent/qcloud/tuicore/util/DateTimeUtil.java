// Stand-in for TUIKit core (not served): time labels for messages, conversations and lists.
package com.tencent.qcloud.tuicore.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    /** Today "HH:mm", yesterday "昨天 HH:mm", earlier this year "MM-dd", else "yyyy-MM-dd". */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            return format("yyyy-MM-dd", date);
        }
        int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        if (days == 0) {
            return format("HH:mm", date);
        }
        return days == 1 ? "昨天 " + format("HH:mm", date) : format("MM-dd", date);
    }

    /** Same as getTimeFormatText, with the time of day on the older dates too. */
    public static String getTimeFormatText2(Date date) {
        String text = getTimeFormatText(date);
        return text.contains(":") ? text : text + " " + format("HH:mm", date);
    }

    /** The full date and time, "yyyy-MM-dd HH:mm". */
    public static String getTimeFormatText3(Date date) {
        return date == null ? "" : format("yyyy-MM-dd HH:mm", date);
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
