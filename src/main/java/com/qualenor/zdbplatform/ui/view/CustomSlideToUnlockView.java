package com.qualenor.zdbplatform.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 滑动解锁条（如“向右滑动开始作业”）：按住左边的滑块向右拖，拖动时回调 onSlide(已拖的距离)，
 * 拖到最右边回调 onUnlocked 并停在那里；没拖到头松手则滑块退回原处。
 */
public class CustomSlideToUnlockView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private final String hint = "向右滑动开始作业";

    private float offset;
    private float downX;
    private boolean touchingThumb;
    private boolean unlocked;
    private CallBack callBack;

    public CustomSlideToUnlockView(Context context) {
        this(context, null);
    }

    public CustomSlideToUnlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.parseColor("#E8E8E8"));
        progressPaint.setColor(Color.parseColor("#9927AE60"));
        thumbPaint.setColor(Color.parseColor("#27AE60"));
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(15 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setmCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private float thumbSize() {
        return getHeight();
    }

    private float maxOffset() {
        return Math.max(0, getWidth() - thumbSize());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (280 * density), widthMeasureSpec), resolveSize((int) (48 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float radius = h / 2f;
        rect.set(0, 0, getWidth(), h);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(unlocked ? "已开始作业" : hint, getWidth() / 2f, h / 2f - (fm.ascent + fm.descent) / 2f, textPaint);
        rect.set(0, 0, offset + thumbSize(), h);
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
        rect.set(offset, 0, offset + thumbSize(), h);
        canvas.drawRoundRect(rect, radius, radius, thumbPaint);
        // 滑块上的箭头
        textPaint.setColor(Color.WHITE);
        canvas.drawText("》", offset + thumbSize() / 2f, h / 2f - (fm.ascent + fm.descent) / 2f, textPaint);
        textPaint.setColor(Color.parseColor("#999999"));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (unlocked) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchingThumb = event.getX() >= offset && event.getX() <= offset + thumbSize();
                downX = event.getX() - offset;
                if (touchingThumb) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return touchingThumb;
            case MotionEvent.ACTION_MOVE:
                offset = Math.max(0, Math.min(event.getX() - downX, maxOffset()));
                invalidate();
                if (callBack != null) {
                    callBack.onSlide((int) offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (offset >= maxOffset() && maxOffset() > 0) {
                    unlocked = true;
                    invalidate();
                    if (callBack != null) {
                        callBack.onUnlocked();
                    }
                } else {
                    ValueAnimator animator = ValueAnimator.ofFloat(offset, 0);
                    animator.setDuration(200);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            offset = (float) animation.getAnimatedValue();
                            invalidate();
                        }
                    });
                    animator.start();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface CallBack {
        void onSlide(int distance);

        void onUnlocked();
    }
}
