package com.qualenor.zdbplatform.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 自定义提示：深色圆角底、白字，可在文字上方带一个图标。duration 直接交给 Toast
 * （系统只分长短两档，LENGTH_LONG 以外都按短的显示）。
 */
public class MyToast {

    private final Toast toast;

    public MyToast(Context context, CharSequence info, int duration) {
        this(context, info, duration, 0);
    }

    public MyToast(Context context, CharSequence info, int duration, int icon) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        layout.setPadding(padding, (int) (10 * density), padding, (int) (10 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        layout.setBackground(background);
        if (icon != 0) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(icon);
            int size = (int) (36 * density);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.bottomMargin = (int) (6 * density);
            layout.addView(imageView, lp);
        }
        TextView textView = new TextView(context);
        textView.setText(info);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setGravity(Gravity.CENTER);
        layout.addView(textView);

        toast = new Toast(context.getApplicationContext());
        toast.setView(layout);
        toast.setDuration(duration);
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
    }

    public void show() {
        toast.show();
    }
}
