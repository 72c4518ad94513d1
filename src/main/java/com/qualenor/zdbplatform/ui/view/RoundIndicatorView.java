package com.qualenor.zdbplatform.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * 信用分仪表盘：270° 的圆弧刻度（0~MAX_NUM），彩色弧和中间的大数字从 0 动画到当前分数；
 * 数字下面是信用等级，底部两行是额度和超过的用户比例。
 */
public class RoundIndicatorView extends View {

    private static final int MAX_NUM = 1200;
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint numPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density;

    private int currentNum;
    private String level = "";
    private String money = "";
    private String percent = "";
    private ValueAnimator animator;

    public RoundIndicatorView(Context context) {
        this(context, null);
    }

    public RoundIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(10 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#E8E8E8"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(10 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#27AE60"));
        numPaint.setColor(Color.parseColor("#27AE60"));
        numPaint.setTextSize(40 * density);
        numPaint.setTextAlign(Paint.Align.CENTER);
        numPaint.setFakeBoldText(true);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCurrentNumAnim(int num) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(0, num);
        animator.setDuration(1500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentNum = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void setLevel(String level) {
        this.level = level;
        invalidate();
    }

    public void setMoney(String money) {
        this.money = money;
        invalidate();
    }

    public void setPercent(String percent) {
        this.percent = percent;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (260 * density), widthMeasureSpec), resolveSize((int) (260 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight()) - 30 * density;
        float cx = getWidth() / 2f;
        float top = 15 * density;
        oval.set(cx - size / 2f, top, cx + size / 2f, top + size);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        float ratio = Math.max(0, Math.min(1f, (float) currentNum / MAX_NUM));
        if (ratio > 0) {
            canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * ratio, false, progressPaint);
        }
        float cy = oval.centerY();
        canvas.drawText(String.valueOf(currentNum), cx, cy, numPaint);
        canvas.drawText(level, cx, cy + 24 * density, textPaint);
        canvas.drawText("额度 " + money, cx, oval.bottom - 30 * density, textPaint);
        canvas.drawText("超过 " + percent + " 的用户", cx, oval.bottom - 10 * density, textPaint);
    }
}
