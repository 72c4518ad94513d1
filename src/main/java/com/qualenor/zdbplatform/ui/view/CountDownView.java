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
 * 圆环倒计时动画（查询支付结果时用）：startCountDown 开始，圆弧在 COUNT_DOWN_MILLIS 内走完一圈，
 * 中间显示剩余秒数；开始回调 onStart，走完回调 onEnd。
 */
public class CountDownView extends View {

    private static final int COUNT_DOWN_MILLIS = 30 * 1000;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density;

    private long remaining = COUNT_DOWN_MILLIS;
    private long endTime;
    private CountdownListener listener;

    /**
     * 每 50ms 按结束时刻重算一次剩余时间，走完时回调 onEnd
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining = Math.max(0, endTime - SystemClock.uptimeMillis());
            invalidate();
            if (remaining > 0) {
                postDelayed(this, 50);
            } else if (listener != null) {
                listener.onEnd();
            }
        }
    };

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setColor(Color.parseColor("#E8E8E8"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#27AE60"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(20 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCountdownListener(CountdownListener listener) {
        this.listener = listener;
    }

    public void startCountDown() {
        removeCallbacks(tick);
        remaining = COUNT_DOWN_MILLIS;
        endTime = SystemClock.uptimeMillis() + COUNT_DOWN_MILLIS;
        if (listener != null) {
            listener.onStart();
        }
        post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (100 * density);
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
        canvas.drawArc(oval, -90, 360f * remaining / COUNT_DOWN_MILLIS, false, arcPaint);
        String seconds = (remaining + 999) / 1000 + "s";
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(seconds, oval.centerX(), oval.centerY() - (fm.ascent + fm.descent) / 2f, textPaint);
    }

    public interface CountdownListener {
        void onStart();

        void onEnd();
    }
}
