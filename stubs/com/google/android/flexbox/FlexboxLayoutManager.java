// Stand-in for Google's flexbox-layout (com.google.android.flexbox, 0.3.x API): a RecyclerView
// LayoutManager that places the items left to right (FlexDirection.ROW), starts a new line when a
// line is full (FlexWrap.WRAP, the default), packs each line to the start (JustifyContent.FLEX_START)
// and, with AlignItems.STRETCH (the default), makes every item as tall as its line. It scrolls
// vertically when the lines are taller than the list.
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    private int mFlexDirection;
    private int mFlexWrap = FlexWrap.WRAP;
    private int mAlignItems = AlignItems.STRETCH;
    private int mJustifyContent = JustifyContent.FLEX_START;

    private int mScrollOffset;
    private int mContentHeight;

    public FlexboxLayoutManager() {
        this(FlexDirection.ROW);
    }

    public FlexboxLayoutManager(int flexDirection) {
        mFlexDirection = flexDirection;
    }

    public void setFlexDirection(int flexDirection) {
        mFlexDirection = flexDirection;
        requestLayout();
    }

    public void setFlexWrap(int flexWrap) {
        mFlexWrap = flexWrap;
        requestLayout();
    }

    public void setAlignItems(int alignItems) {
        mAlignItems = alignItems;
        requestLayout();
    }

    public void setJustifyContent(int justifyContent) {
        mJustifyContent = justifyContent;
        requestLayout();
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        }
        return new LayoutParams(lp);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int y = getPaddingTop();
        int x = left;
        int lineHeight = 0;
        List<View> line = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = outerWidth(child);
            int h = outerHeight(child);
            if (mFlexWrap == FlexWrap.WRAP && !line.isEmpty() && x + w > right) {
                layoutLine(line, y, lineHeight);
                y += lineHeight;
                x = left;
                lineHeight = 0;
                line.clear();
            }
            line.add(child);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        layoutLine(line, y, lineHeight);
        y += lineHeight;
        mContentHeight = y + getPaddingBottom();
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, mContentHeight - getHeight()));
        if (mScrollOffset != 0) {
            offsetChildrenVertical(-mScrollOffset);
        }
    }

    private void layoutLine(List<View> line, int top, int lineHeight) {
        int x = getPaddingLeft();
        for (View child : line) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (mAlignItems == AlignItems.STRETCH && outerHeight(child) < lineHeight) {
                int insets = getDecoratedMeasuredHeight(child) - child.getMeasuredHeight();
                int height = lineHeight - lp.topMargin - lp.bottomMargin - insets;
                child.measure(View.MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            }
            int w = outerWidth(child);
            layoutDecoratedWithMargins(child, x, top, x + w, top + outerHeight(child));
            x += w;
        }
    }

    private int outerWidth(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
    }

    private int outerHeight(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return mContentHeight > getHeight();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, mContentHeight - getHeight());
        int offset = Math.max(0, Math.min(mScrollOffset + dy, max));
        int consumed = offset - mScrollOffset;
        mScrollOffset = offset;
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    /** The layout parameters of an item laid out by a FlexboxLayoutManager. */
    public static class LayoutParams extends RecyclerView.LayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
