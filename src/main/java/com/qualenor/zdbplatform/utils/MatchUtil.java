package com.qualenor.zdbplatform.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 常用的格式校验与字符串处理
 */
public class MatchUtil {

    /**
     * 是否为手机号：1 开头的 11 位数字
     */
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        return mobiles.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 是否为数字(整数或小数)
     */
    public static boolean isNumerEX(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return str.matches("^\\d+(\\.\\d+)?$");
    }

    /**
     * 是否为有效的 18 位统一社会信用代码(大写，校验最后一位)，如 "91350100M000100Y43"
     */
    public static boolean isValid(String code) {
        String chars = "0123456789ABCDEFGHJKLMNPQRTUWXY";
        if (code == null || !code.matches("^[0-9A-HJ-NPQRTUWXY]{18}$")) {
            return false;
        }
        int[] weight = {1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += chars.indexOf(code.charAt(i)) * weight[i];
        }
        return chars.charAt((31 - sum % 31) % 31) == code.charAt(17);
    }

    /**
     * 隐藏银行卡号，只显示后四位，如 "**** **** **** 1234"
     */
    public static String hideCardNo(String cardNo) {
        if (TextUtils.isEmpty(cardNo) || cardNo.length() <= 4) {
            return cardNo;
        }
        return "**** **** **** " + cardNo.substring(cardNo.length() - 4);
    }

    /**
     * 去掉空格、回车、换行和制表符
     */
    public static String replaceBlank(String str) {
        if (str == null) {
            return "";
        }
        Matcher m = Pattern.compile("\\s*|\t|\r|\n").matcher(str);
        return m.replaceAll("");
    }

    /**
     * 取出字符串中的数字，如 "已售12件" -> "12"
     */
    public static String getNumberWithString(String str) {
        if (str == null) {
            return "";
        }
        return str.replaceAll("[^0-9]", "");
    }
}
