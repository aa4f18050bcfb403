/*
 * Converts between date strings, second-based timestamps and display text, using SimpleDateFormat
 * in the device's default time zone. It also supplies a fixed Asia/Shanghai zone for callers and
 * an hour-minute duration formatter. Parsing or formatting failures are printed and turned into 0
 * or an empty string rather than thrown.
 */
package com.dranelin.base.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    public static final String PATTERN_RESUME_DATE = "yyyy.MM";
    public static final String PATTERN_DATE = "yyyy-MM";
    public static final String PATTERN_DATE_Y = "yyyy";
    /**
     * The trailing space is part of every string formatted with this pattern.
     */
    public static final String PATTERN_DATE_M_D = "MM月dd日 ";
    public static final String PATTERN_DATE_Y_M_D = "yyyy-MM-dd";
    public static final String PATTERN_DATE_H_M = "HH:mm";
    public static final String PATTERN_DATE_M_D_H_M = "MM-dd HH:mm";
    public static final String PATTERN_DATE_Y_M_D_H_M = "yyyy-MM-dd HH:mm";
    public static final String PATTERN_DATE_Y_M_D_H_M_S = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_DATE_YMD = "yyyyMMdd";


    public static TimeZone getChinaTimeZone() {
        return TimeZone.getTimeZone("Asia/Shanghai");
    }


    //字符串转换秒级时间戳

    /**
     * @param pattern 日期格式 ,
     *                当时间字符串年月日之间 使用 - 时，需要同
     *                为 yyyy-MM-dd ; 使用 / 时，需要为 yyyy/MM/dd
     * @param datestr 需要转换日期时间字符串
     */
    public static Long toTimeStamp(String pattern, String datestr) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        long seconds = 0;
        // Any parse failure, including a null or mismatched string, leaves the result at 0, and
        // the integer division truncates milliseconds.
        try {
            Date date = sdf.parse(datestr);
            seconds = date.getTime() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return seconds;
    }

    public static String toDate(String pattern, Long seconds) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());

        String datestr = "";
        // A null seconds value throws while unboxing inside the try, so it also yields an empty
        // string.
        try {
            datestr = sdf.format(new Date(seconds * 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datestr;
    }

    public static String toDate(String pattern, Integer timestamp) {
        if (timestamp == null) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        String datestr = "";
        try {
            // Widening before multiplying avoids int overflow: 2,000,000,000 * 1000 would wrap as
            // an int but fits in a long.
            long time = (long) timestamp * 1000;
            datestr = sdf.format(new Date(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datestr;
    }

    public static String toDate(Integer timestamp) {
        if (timestamp == null) {
            return "";
        }
        long time = (long) timestamp * 1000;
        Calendar newStamp = Calendar.getInstance();
        newStamp.setTime(new Date(time));
        Calendar todayStamp = Calendar.getInstance();
        String pattern;
        // Picks the shortest form by comparing with now in the default zone: the same calendar day
        // gives HH:mm, the same year gives MM-dd HH:mm, and anything else gets the full date and
        // time.
        if (newStamp.get(Calendar.YEAR) == todayStamp.get(Calendar.YEAR)
                && newStamp.get(Calendar.MONTH) == todayStamp.get(Calendar.MONTH)
                && newStamp.get(Calendar.DATE) == todayStamp.get(Calendar.DATE)) {
            pattern = DateUtils.PATTERN_DATE_H_M;
        } else if (newStamp.get(Calendar.YEAR) == todayStamp.get(Calendar.YEAR)) {
            pattern = DateUtils.PATTERN_DATE_M_D_H_M;
        } else {
            pattern = DateUtils.PATTERN_DATE_Y_M_D_H_M;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // DateFormat.format accepts a Number and reads it as epoch milliseconds.
        return sdf.format(time);
    }

    public static String covert2HourMinute(int seconds) {
        if (seconds <= 0) {
            return "0小时";
        }
        StringBuilder stringBuilder = new StringBuilder();
        // For 3725 seconds: hour is 1 and minute is (3725 % 3600) / 60 = 2, giving 1小时2分钟.
        // Leftover seconds are dropped, so 59 yields 0分钟.
        int hour = seconds / 3600;
        if (hour != 0) {
            stringBuilder.append(hour).append("小时");
        }
        int minute = (seconds % 3600) / 60;
        if (minute != 0) {
            stringBuilder.append(minute).append("分钟");
        }
        return stringBuilder.length() == 0 ? "0分钟" : stringBuilder.toString();
    }


}
