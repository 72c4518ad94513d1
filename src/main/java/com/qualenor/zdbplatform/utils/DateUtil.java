package com.qualenor.zdbplatform.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期与毫秒时间的转换
 */
public class DateUtil {
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_FORMAT_1 = "yyyy年MM月dd日";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final long ONE_DAY = 24 * 60 * 60 * 1000L;

    /**
     * 毫秒转为 yyyy-MM-dd
     */
    public static String getFormatedDateTime(long time) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(time);
    }

    /**
     * 毫秒转为 yyyy年MM月dd日
     */
    public static String getFormatedDateTime1(long time) {
        return new SimpleDateFormat(DATE_FORMAT_1, Locale.CHINA).format(time);
    }

    /**
     * yyyy-MM-dd 开头的日期转为毫秒(当天 0 点)，无法解析时返回 0
     */
    public static long getLongFromString(String date) {
        return parse(date, DATE_FORMAT);
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转为毫秒，无法解析时返回 0
     */
    public static long getLongFromStringWithS(String date) {
        return parse(date, DATE_TIME_FORMAT);
    }

    /**
     * 今天到指定日期(yyyy-MM-dd)的天数：将来为正，今天为 0，已过去为负
     */
    public static int getDays(String date) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long target = getLongFromString(date);
        return (int) Math.round((target - today.getTimeInMillis()) / (double) ONE_DAY);
    }

    private static long parse(String date, String format) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
