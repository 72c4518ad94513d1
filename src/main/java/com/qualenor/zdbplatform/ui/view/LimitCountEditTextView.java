package com.qualenor.zdbplatform.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 限制字数的多行输入框：最多 MAX_COUNT 个字，右下角显示“已输入/最多”。
 */
public class LimitCountEditTextView extends LinearLayout {

    private static final int MAX_COUNT = 200;

    private final EditText editText;
    private final TextView countTv;

    public LimitCountEditTextView(Context context) {
        this(context, null);
    }

    public LimitCountEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new EditText(context);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setMinLines(4);
        editText.setHint("请输入备注");
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        countTv = new TextView(context);
        countTv.setTextColor(Color.parseColor("#999999"));
        countTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        countTv.setGravity(Gravity.END);
        addView(countTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showCount(0);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showCount(s.length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void showCount(int count) {
        countTv.setText(count + "/" + MAX_COUNT);
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }
}
