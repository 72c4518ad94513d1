package com.qualenor.zdbplatform.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 数字工具：百分比、金额大写
 */
public class NumberUtils {
    private static final String[] CN_NUMBERS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] CN_UNITS = {"", "拾", "佰", "仟"};
    private static final String[] CN_SECTIONS = {"", "万", "亿", "万亿"};

    /**
     * count 占 total 的百分比，保留一位小数，如 (1, 3) -> "33.3%"，(3, 4) -> "75%"；total 为 0 时为 "0%"
     */
    public static String percent(double count, double total) {
        if (total == 0) {
            return "0%";
        }
        return new DecimalFormat("0.#", new DecimalFormatSymbols(Locale.US)).format(count / total * 100) + "%";
    }

    /**
     * 整数金额的中文大写(不含"圆整")，如 "10500" -> "壹万零伍佰"，小数部分舍去
     */
    public static String capitalization(String number) {
        long value = new BigDecimal(number.trim()).setScale(0, RoundingMode.DOWN).longValue();
        if (value == 0) {
            return CN_NUMBERS[0];
        }
        int[] sections = new int[CN_SECTIONS.length];
        int count = 0;
        while (value > 0 && count < sections.length) {
            sections[count++] = (int) (value % 10000);
            value /= 10000;
        }
        StringBuilder result = new StringBuilder();
        boolean pendingZero = false;
        for (int i = count - 1; i >= 0; i--) {
            int part = sections[i];
            if (part == 0) {
                // 整节为 0 时，后面有非 0 的节再补一个"零"
                pendingZero = result.length() > 0;
                continue;
            }
            if (result.length() > 0 && (pendingZero || part < 1000)) {
                result.append(CN_NUMBERS[0]);
            }
            pendingZero = false;
            result.append(sectionToChinese(part)).append(CN_SECTIONS[i]);
        }
        return result.toString();
    }

    private static String sectionToChinese(int section) {
        StringBuilder sb = new StringBuilder();
        boolean zero = true;
        for (int i = 0; section > 0; i++) {
            int digit = section % 10;
            if (digit == 0) {
                if (!zero) {
                    zero = true;
                    sb.insert(0, CN_NUMBERS[0]);
                }
            } else {
                zero = false;
                sb.insert(0, CN_NUMBERS[digit] + CN_UNITS[i]);
            }
            section /= 10;
        }
        return sb.toString();
    }
}
