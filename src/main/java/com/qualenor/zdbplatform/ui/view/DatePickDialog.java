package com.qualenor.zdbplatform.ui.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 选日期：弹出系统日期选择框，初始为输入框里已有的日期（读不出时为今天），选好后按 yyyy-MM-dd 写回输入框。
 */
public class DatePickDialog {

    private final Context context;
    private final TextView textView;
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    public DatePickDialog(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    public void showDatePickDialog() {
        Calendar calendar = Calendar.getInstance();
        String text = textView.getText().toString();
        if (text.length() >= 10) {
            try {
                calendar.setTime(format.parse(text.substring(0, 10)));
            } catch (ParseException e) {
                // 不是日期，就从今天开始选
            }
        }
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.set(year, month, dayOfMonth);
                textView.setText(format.format(picked.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
}
