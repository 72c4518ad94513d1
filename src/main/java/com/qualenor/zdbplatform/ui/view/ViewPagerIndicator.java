package com.qualenor.zdbplatform.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 轮播图下面的圆点：在 dotLayout 里放 count 个圆点，翻页时点亮当前页（页码对 count 取余，适配无限循环的轮播）。
 */
public class ViewPagerIndicator implements ViewPager.OnPageChangeListener {

    private final Context context;
    private final LinearLayout dotLayout;
    private final int count;

    public ViewPagerIndicator(Context context, ViewPager viewPager, LinearLayout dotLayout, int count) {
        this.context = context;
        this.dotLayout = dotLayout;
        this.count = count;
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (6 * density);
        dotLayout.removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            dotLayout.addView(dot, lp);
        }
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        if (count == 0) {
            return;
        }
        int current = position % count;
        for (int i = 0; i < dotLayout.getChildCount(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == current ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            dotLayout.getChildAt(i).setBackground(drawable);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
