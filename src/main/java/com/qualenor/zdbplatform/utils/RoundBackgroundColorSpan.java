package com.qualenor.zdbplatform.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.text.style.ReplacementSpan;

/**
 * 圆角背景的文字(标签)，如列表标题前的"发"字标签
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {
    private final int bgColor;
    private final int textColor;
    private static final int PADDING = 10;
    private static final int RADIUS = 10;

    public RoundBackgroundColorSpan(int bgColor, int textColor) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) paint.measureText(text, start, end) + PADDING * 2;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int originalColor = paint.getColor();
        paint.setColor(bgColor);
        float width = paint.measureText(text, start, end) + PADDING * 2;
        RectF rectF = new RectF(x, y + paint.ascent(), x + width, y + paint.descent());
        canvas.drawRoundRect(rectF, RADIUS, RADIUS, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + PADDING, y, paint);
        paint.setColor(originalColor);
    }
}
