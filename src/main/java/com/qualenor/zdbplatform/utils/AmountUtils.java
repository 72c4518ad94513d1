package com.qualenor.zdbplatform.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 金额工具：分与元之间的换算和金额格式化
 */
public class AmountUtils {

    /**
     * 金额为分的格式
     */
    public static final String CURRENCY_FEN_REGEX = "\\-?[0-9]+";

    /**
     * 分转元，如 12345 -> "123.45"，10000 -> "100"
     */
    public static String changeF2Y(long amount) {
        return BigDecimal.valueOf(amount).divide(new BigDecimal(100)).toPlainString();
    }

    /**
     * 分转元，金额须为整数分，否则抛出 IllegalArgumentException
     */
    public static String changeF2Y(String amount) {
        if (amount == null || !amount.matches(CURRENCY_FEN_REGEX)) {
            throw new IllegalArgumentException("金额格式有误");
        }
        return BigDecimal.valueOf(Long.parseLong(amount)).divide(new BigDecimal(100)).toPlainString();
    }

    /**
     * 元转分，小数点后第三位起舍去，如 "12.345" -> "1234"，"¥1,000" -> "100000"
     */
    public static String changeY2F(String amount) {
        String currency = amount.replaceAll("\\$|\\￥|¥|,", "");
        return new BigDecimal(currency).movePointRight(2).setScale(0, RoundingMode.DOWN).toPlainString();
    }

    /**
     * 保留两位小数，如 1.5 -> "1.50"
     */
    public static String formatDataWithTwo(double value) {
        return new DecimalFormat("0.00").format(value);
    }

    /**
     * 金额格式化为两位小数的字符串，如 99 -> "99.00"
     */
    public static String formatMoney(double money) {
        return new DecimalFormat("0.00").format(money);
    }

    /**
     * 金额四舍五入保留两位小数
     */
    public static double formotMoney(double money) {
        return BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 去掉小数中无意义的 0 和小数点，如 100.0 -> "100"，10.50 -> "10.5"
     */
    public static String removeNumberDot(double number) {
        return BigDecimal.valueOf(number).stripTrailingZeros().toPlainString();
    }

    /**
     * 两位小数，如 12.5 -> "12.50"
     */
    public static String stringFormatMoney(BigDecimal money) {
        return new DecimalFormat("0.00").format(money);
    }

    /**
     * 最多两位小数，去掉末尾的 0，如 12.50 -> "12.5"，12.00 -> "12"
     */
    public static String stringFormatMoney1(BigDecimal money) {
        return new DecimalFormat("0.##").format(money);
    }

    /**
     * 不带小数，四舍五入到整数，如 1234.5 -> "1235"
     */
    public static String stringFormatMoneyWithoutDot(BigDecimal money) {
        return money.setScale(0, RoundingMode.HALF_UP).toPlainString();
    }
}
