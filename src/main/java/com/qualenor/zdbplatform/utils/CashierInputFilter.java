package com.qualenor.zdbplatform.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 金额输入框的过滤器：只能输入数字和一个小数点，小数点后最多两位，金额不超过 MAX_VALUE
 */
public class CashierInputFilter implements InputFilter {
    /**
     * 输入的最大金额
     */
    private static final int MAX_VALUE = Integer.MAX_VALUE;
    /**
     * 小数点后的位数
     */
    private static final int POINTER_LENGTH = 2;
    private static final String POINTER = ".";
    private static final String ZERO = "0";

    private final Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

    /**
     * @param source 新输入的字符串
     * @param dest   之前输入框中的内容
     * @return 实际插入的内容
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();

        // 删除时不处理
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }

        Matcher matcher = mPattern.matcher(source);
        if (!matcher.matches()) {
            return "";
        }
        if (destText.contains(POINTER)) {
            // 已经有小数点，不能再输入小数点
            if (sourceText.contains(POINTER)) {
                return "";
            }
            // 小数点后最多两位
            int index = destText.indexOf(POINTER);
            if (dstart > index && destText.length() - index > POINTER_LENGTH) {
                return dest.subSequence(dstart, dend);
            }
        } else {
            // 首位输入小数点时补 0
            if (sourceText.equals(POINTER) && dstart == 0) {
                return ZERO + POINTER;
            }
            // 首位是 0 时后面只能输入小数点
            if (destText.equals(ZERO) && !sourceText.startsWith(POINTER) && dstart == 1) {
                return "";
            }
        }

        String result = destText.substring(0, dstart) + sourceText + destText.substring(dend);
        try {
            if (Double.parseDouble(result) > MAX_VALUE) {
                return dest.subSequence(dstart, dend);
            }
        } catch (NumberFormatException e) {
            return "";
        }
        return source;
    }
}
