// Stand-in for WheelView (com.zyyoona7.wheel): a vertical picker wheel. It shows five items (their
// toString()) with the selected one in the middle between two divider lines; dragging or flinging
// turns it, it settles on the nearest item, and a tap on an item turns to it. When it settles on
// another item, the OnItemSelectedListener is told. setData shows a new list with its first item
// selected.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends View {

    /** Divider lines across the whole width. */
    public static final int DIVIDER_TYPE_FILL = 0;
    /** Divider lines as wide as the text. */
    private static final int DIVIDER_TYPE_WRAP = 1;

    private static final int VISIBLE_ITEMS = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller mScroller;
    private final int mTouchSlop;
    private VelocityTracker mVelocityTracker;

    private List<T> mData = new ArrayList<>();
    private int mSelectedPosition;
    private int mScrollOffsetY;
    private float mLastY;
    private float mDownY;
    private boolean mDragging;

    private float mTextSize;
    private float mLineSpacing;
    private boolean mShowDivider;
    private int mDividerType = DIVIDER_TYPE_WRAP;
    private int mDividerColor = Color.BLACK;
    private float mDividerHeight;

    private OnItemSelectedListener<T> mOnItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        mLineSpacing = dp(2);
        mDividerHeight = dp(1);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<T> dataList) {
        mData = dataList == null ? new ArrayList<T>() : dataList;
        mScroller.forceFinished(true);
        mSelectedPosition = 0;
        mScrollOffsetY = 0;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    public void setTextSize(float textSize, boolean isSp) {
        mTextSize = isSp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics()) : textSize;
        requestLayout();
        invalidate();
    }

    public void setLineSpacing(float lineSpacing, boolean isDp) {
        mLineSpacing = isDp ? dp(lineSpacing) : lineSpacing;
        requestLayout();
        invalidate();
    }

    public void setShowDivider(boolean showDivider) {
        mShowDivider = showDivider;
        invalidate();
    }

    public void setDividerType(int dividerType) {
        mDividerType = dividerType;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        mDividerColor = dividerColor;
        invalidate();
    }

    public void setDividerHeight(float dividerHeight, boolean isDp) {
        mDividerHeight = isDp ? dp(dividerHeight) : dividerHeight;
        invalidate();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private int itemHeight() {
        mPaint.setTextSize(mTextSize);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return Math.max(1, (int) (fm.descent - fm.ascent + mLineSpacing));
    }

    private int maxOffset() {
        return Math.max(0, mData.size() - 1) * itemHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mPaint.setTextSize(mTextSize);
        float textWidth = 0;
        for (T item : mData) {
            textWidth = Math.max(textWidth, mPaint.measureText(String.valueOf(item)));
        }
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = itemHeight();
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
        mPaint.setTextSize(mTextSize);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        float maxTextWidth = 0;
        for (int i = 0; i < mData.size(); i++) {
            float y = centerY + i * itemHeight - mScrollOffsetY;
            float distance = Math.abs(y - centerY);
            if (distance > getHeight() / 2f + itemHeight) {
                continue;
            }
            String text = String.valueOf(mData.get(i));
            maxTextWidth = Math.max(maxTextWidth, mPaint.measureText(text));
            boolean selected = distance < itemHeight / 2f;
            mPaint.setColor(selected ? Color.BLACK : Color.GRAY);
            float fade = Math.max(0.2f, 1f - distance / (itemHeight * (VISIBLE_ITEMS / 2f + 0.5f)));
            mPaint.setAlpha((int) (255 * fade));
            canvas.drawText(text, centerX, y + baselineShift, mPaint);
        }
        if (mShowDivider) {
            Paint divider = new Paint();
            divider.setColor(mDividerColor);
            divider.setStrokeWidth(mDividerHeight);
            float left = mDividerType == DIVIDER_TYPE_FILL ? getPaddingLeft() : centerX - maxTextWidth / 2f;
            float right = mDividerType == DIVIDER_TYPE_FILL ? getWidth() - getPaddingRight() : centerX + maxTextWidth / 2f;
            float top = centerY - itemHeight / 2f;
            float bottom = centerY + itemHeight / 2f;
            canvas.drawLine(left, top, right, top, divider);
            canvas.drawLine(left, bottom, right, bottom, divider);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty() || !isEnabled()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                mScroller.forceFinished(true);
                mLastY = event.getY();
                mDownY = mLastY;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    mScrollOffsetY = clamp(mScrollOffsetY + (int) (mLastY - event.getY()));
                    invalidate();
                }
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    int velocity = (int) mVelocityTracker.getYVelocity();
                    mScroller.fling(0, mScrollOffsetY, 0, -velocity, 0, 0, 0, maxOffset());
                    int itemHeight = itemHeight();
                    int target = Math.round(mScroller.getFinalY() / (float) itemHeight) * itemHeight;
                    mScroller.setFinalY(clamp(target));
                } else {
                    // A tap turns the wheel to the item that was tapped.
                    float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
                    int steps = Math.round((event.getY() - centerY) / itemHeight());
                    int target = clamp((Math.round(mScrollOffsetY / (float) itemHeight()) + steps) * itemHeight());
                    mScroller.startScroll(0, mScrollOffsetY, 0, target - mScrollOffsetY, 250);
                }
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (mScroller.isFinished()) {
                    settle();
                } else {
                    postInvalidateOnAnimation();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                settle();
                break;
        }
        return true;
    }

    private int clamp(int offset) {
        return Math.max(0, Math.min(offset, maxOffset()));
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mScrollOffsetY = clamp(mScroller.getCurrY());
            postInvalidateOnAnimation();
            if (mScroller.isFinished()) {
                settle();
            }
        }
    }

    /** Snaps to the nearest item and reports it when it is another one. */
    private void settle() {
        int itemHeight = itemHeight();
        int position = Math.round(mScrollOffsetY / (float) itemHeight);
        position = Math.max(0, Math.min(position, mData.size() - 1));
        mScrollOffsetY = position * itemHeight;
        invalidate();
        if (position != mSelectedPosition) {
            mSelectedPosition = position;
            if (mOnItemSelectedListener != null) {
                mOnItemSelectedListener.onItemSelected(this, mData.get(position), position);
            }
        }
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }
}
