package com.qualenor.zdbplatform.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 按价格排序的开关：“价格”后面一对上下箭头，每点一次在升序（上箭头亮）和降序（下箭头亮）之间切换，
 * 第一次点为升序；每次切换回调 getStatus(是否升序)。
 */
public class PriceUpDownView extends LinearLayout {

    private static final int COLOR_ON = Color.parseColor("#27AE60");
    private static final int COLOR_OFF = Color.parseColor("#999999");

    private final TextView upTv;
    private final TextView downTv;
    private boolean isUp;
    private boolean selected;
    private Callback callback;

    public PriceUpDownView(Context context) {
        this(context, null);
    }

    public PriceUpDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        TextView titleTv = new TextView(context);
        titleTv.setText("价格");
        titleTv.setTextColor(Color.parseColor("#333333"));
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(titleTv);
        LinearLayout arrows = new LinearLayout(context);
        arrows.setOrientation(VERTICAL);
        upTv = arrow(context, "▲");
        downTv = arrow(context, "▼");
        arrows.addView(upTv);
        arrows.addView(downTv);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = (int) (3 * getResources().getDisplayMetrics().density);
        addView(arrows, lp);
        showStatus();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isUp = !selected || !isUp;
                selected = true;
                showStatus();
                if (callback != null) {
                    callback.getStatus(isUp);
                }
            }
        });
    }

    private TextView arrow(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tv.setIncludeFontPadding(false);
        return tv;
    }

    private void showStatus() {
        upTv.setTextColor(selected && isUp ? COLOR_ON : COLOR_OFF);
        downTv.setTextColor(selected && !isUp ? COLOR_ON : COLOR_OFF);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void getStatus(boolean isUp);
    }
}
