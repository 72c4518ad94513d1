package com.qualenor.zdbplatform.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形倒计时：灰色圆环上的彩色弧随时间缩短，中间显示剩余秒数；走完回调 onFinish。
 * setDuration(总时长, 剩余时长) 都是毫秒，调用即开始（会取消上一次的计时）。
 */
public class TimerCircle extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density;

    private int total;
    private long remaining;
    private long endTime;
    private onFinishListener listener;

    /**
     * 每 50ms 按结束时刻重算一次剩余时间，走完时回调
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining = Math.max(0, endTime - SystemClock.uptimeMillis());
            invalidate();
            if (remaining > 0) {
                postDelayed(this, 50);
            } else if (listener != null) {
                listener.onFinish();
            }
        }
    };

    public TimerCircle(Context context) {
        this(context, null);
    }

    public TimerCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
        ringPaint.setColor(Color.parseColor("#66000000"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(3 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#FEFB1C"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setFinishListenter(onFinishListener listener) {
        this.listener = listener;
    }

    public void setDuration(int total, int remaining) {
        removeCallbacks(tick);
        this.total = total;
        this.remaining = remaining;
        endTime = SystemClock.uptimeMillis() + remaining;
        post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + stroke;
        float top = (getHeight() - size) / 2f + stroke;
        oval.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke);
        canvas.drawOval(oval, ringPaint);
        if (total > 0) {
            canvas.drawArc(oval, -90, 360f * remaining / total, false, arcPaint);
        }
        String seconds = String.valueOf((remaining + 999) / 1000);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(seconds, oval.centerX(), oval.centerY() - (fm.ascent + fm.descent) / 2f, textPaint);
    }

    public interface onFinishListener {
        void onFinish();
    }
}
