package com.qualenor.zdbplatform.utils;

import android.widget.SpinnerAdapter;
import android.widget.Spinner;

/**
 * Spinner 工具
 */
public class SpinnerUtil {

    /**
     * 选中内容等于 value 的那一项；没有这一项时不变
     */
    public static void setSpinnerItemSelectedByValue(Spinner spinner, String value) {
        SpinnerAdapter adapter = spinner.getAdapter();
        if (adapter == null || value == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            if (value.equals(String.valueOf(adapter.getItem(i)))) {
                spinner.setSelection(i, true);
                break;
            }
        }
    }
}
