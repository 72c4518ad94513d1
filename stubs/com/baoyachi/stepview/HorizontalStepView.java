// Stand-in for StepView (com.baoyachi.stepview): a horizontal row of steps, each an icon on a line
// with its name below. Steps before the complecting position show the complete icon, the step at
// it the attention icon, later steps the default icon; the line up to that step and the names up to
// and including it take the "completed" colours.
package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class HorizontalStepView extends View {

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mTexts = new ArrayList<>();
    private int mComplectingPosition;
    private int mCompletedLineColor = Color.WHITE;
    private int mUnCompletedLineColor = Color.LTGRAY;
    private int mComplectedTextColor = Color.WHITE;
    private int mUnComplectedTextColor = Color.GRAY;
    private Drawable mCompleteIcon;
    private Drawable mDefaultIcon;
    private Drawable mAttentionIcon;
    private final int mIconSize;
    private final int mGap;

    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mIconSize = (int) (18 * density);
        mGap = (int) (6 * density);
        mLinePaint.setStrokeWidth(2 * density);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public HorizontalStepView setStepViewTexts(List<String> texts) {
        mTexts = texts;
        requestLayout();
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorComplectingPosition(int complectingPosition) {
        mComplectingPosition = complectingPosition;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        mCompletedLineColor = color;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        mUnCompletedLineColor = color;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepViewComplectedTextColor(int color) {
        mComplectedTextColor = color;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepViewUnComplectedTextColor(int color) {
        mUnComplectedTextColor = color;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorCompleteIcon(Drawable icon) {
        mCompleteIcon = icon;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorDefaultIcon(Drawable icon) {
        mDefaultIcon = icon;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorAttentionIcon(Drawable icon) {
        mAttentionIcon = icon;
        invalidate();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        int height = getPaddingTop() + mGap + mIconSize + mGap + (int) (fm.descent - fm.ascent) + mGap + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mTexts.size();
        if (count == 0) {
            return;
        }
        float left = getPaddingLeft();
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float iconTop = getPaddingTop() + mGap;
        float centerY = iconTop + mIconSize / 2f;
        for (int i = 0; i < count - 1; i++) {
            float from = left + cell * (i + 0.5f) + mIconSize / 2f;
            float to = left + cell * (i + 1.5f) - mIconSize / 2f;
            mLinePaint.setColor(i < mComplectingPosition ? mCompletedLineColor : mUnCompletedLineColor);
            canvas.drawLine(from, centerY, to, centerY, mLinePaint);
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = iconTop + mIconSize + mGap - fm.ascent;
        for (int i = 0; i < count; i++) {
            float centerX = left + cell * (i + 0.5f);
            Drawable icon = i < mComplectingPosition ? mCompleteIcon : i == mComplectingPosition ? mAttentionIcon : mDefaultIcon;
            if (icon != null) {
                icon.setBounds((int) (centerX - mIconSize / 2f), (int) iconTop, (int) (centerX + mIconSize / 2f), (int) iconTop + mIconSize);
                icon.draw(canvas);
            } else {
                mLinePaint.setColor(i <= mComplectingPosition ? mCompletedLineColor : mUnCompletedLineColor);
                canvas.drawCircle(centerX, centerY, mIconSize / 2f, mLinePaint);
            }
            mTextPaint.setColor(i <= mComplectingPosition ? mComplectedTextColor : mUnComplectedTextColor);
            canvas.drawText(mTexts.get(i), centerX, baseline, mTextPaint);
        }
    }
}
