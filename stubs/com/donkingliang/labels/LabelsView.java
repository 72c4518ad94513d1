// Stand-in for LabelsView (com.donkingliang.labels): a group of text labels laid out left to right
// and wrapped onto new lines. Labels can be selected: by a tap or by setSelects. SelectType SINGLE
// (the default here) keeps at most one label selected, MULTI any number, NONE none. The XML
// attribute android:choiceMode sets it: "none", "singleChoice" or "multipleChoice". Every change of a
// label's selection goes to the OnLabelSelectChangeListener, every tap to the OnLabelClickListener.
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends ViewGroup implements View.OnClickListener {

    private static final int SELECTED_COLOR = 0xFFFF6A00;
    private static final int TEXT_COLOR = 0xFF333333;

    private final List<Object> mLabels = new ArrayList<>();
    private SelectType mSelectType = SelectType.SINGLE;
    private int mLabelBgResId;
    private ColorStateList mTextColor;
    private final int mWordMargin;
    private final int mLineMargin;

    private OnLabelClickListener mLabelClickListener;
    private OnLabelSelectChangeListener mLabelSelectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.choiceMode});
            if (a.hasValue(0)) {
                int choiceMode = a.getInt(0, 1);
                mSelectType = choiceMode == 0 ? SelectType.NONE : choiceMode == 1 ? SelectType.SINGLE : SelectType.MULTI;
            }
            a.recycle();
        }
        mTextColor = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{SELECTED_COLOR, TEXT_COLOR});
        mWordMargin = dp(8);
        mLineMargin = dp(8);
    }

    /** Shows these strings as the labels (the selection is cleared). */
    public void setLabels(List<String> labels) {
        setLabels(labels, new LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data.trim();
            }
        });
    }

    /** Shows one label per item, with the text the provider gives (the selection is cleared); null shows none. */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        mLabels.clear();
        if (labels != null) {
            mLabels.addAll(labels);
            for (int i = 0; i < labels.size(); i++) {
                T data = labels.get(i);
                TextView label = new TextView(getContext());
                label.setPadding(dp(10), dp(5), dp(10), dp(5));
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                label.setTextColor(mTextColor);
                label.setBackground(newLabelBackground());
                label.setTag(i);
                label.setOnClickListener(this);
                label.setText(provider.getLabelText(label, i, data));
                addView(label);
            }
        }
    }

    /** Selects the labels at these positions and deselects the others (SINGLE: only the first given). */
    public void setSelects(List<Integer> positions) {
        int[] array = new int[positions.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = positions.get(i);
        }
        setSelects(array);
    }

    /** Selects the labels at these positions and deselects the others (SINGLE: only the first given). */
    public void setSelects(int... positions) {
        if (mSelectType == SelectType.NONE) {
            return;
        }
        List<TextView> selected = new ArrayList<>();
        for (int position : positions) {
            if (position >= 0 && position < getChildCount()) {
                TextView label = (TextView) getChildAt(position);
                if (!selected.contains(label)) {
                    setLabelSelect(label, true);
                    selected.add(label);
                }
                if (mSelectType == SelectType.SINGLE && selected.size() == 1) {
                    break;
                }
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            TextView label = (TextView) getChildAt(i);
            if (!selected.contains(label)) {
                setLabelSelect(label, false);
            }
        }
    }

    /** Changing the type clears the selection; NONE makes the labels unselectable. */
    public void setSelectType(SelectType selectType) {
        if (mSelectType != selectType) {
            mSelectType = selectType;
            for (int i = 0; i < getChildCount(); i++) {
                setLabelSelect((TextView) getChildAt(i), false);
            }
        }
    }

    /** The background of every label from now on (and of the labels shown now). */
    public void setLabelBackgroundResource(int resId) {
        mLabelBgResId = resId;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundResource(resId);
        }
    }

    /** The text colour of every label from now on (and of the labels shown now). */
    public void setLabelTextColor(int color) {
        mTextColor = ColorStateList.valueOf(color);
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(mTextColor);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        mLabelClickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        mLabelSelectChangeListener = listener;
    }

    @Override
    public void onClick(View v) {
        TextView label = (TextView) v;
        int position = (Integer) label.getTag();
        if (mSelectType != SelectType.NONE) {
            if (label.isSelected()) {
                setLabelSelect(label, false);
            } else {
                if (mSelectType == SelectType.SINGLE) {
                    for (int i = 0; i < getChildCount(); i++) {
                        setLabelSelect((TextView) getChildAt(i), false);
                    }
                }
                setLabelSelect(label, true);
            }
        }
        if (mLabelClickListener != null) {
            mLabelClickListener.onLabelClick(label, mLabels.get(position), position);
        }
    }

    private void setLabelSelect(TextView label, boolean isSelect) {
        if (label.isSelected() == isSelect) {
            return;
        }
        int position = (Integer) label.getTag();
        label.setSelected(isSelect);
        if (mLabelSelectChangeListener != null) {
            mLabelSelectChangeListener.onLabelSelectChange(label, mLabels.get(position), isSelect, position);
        }
    }

    private Drawable newLabelBackground() {
        if (mLabelBgResId != 0) {
            return getResources().getDrawable(mLabelBgResId);
        }
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_selected}, roundRect(0xFFFFF1E8, SELECTED_COLOR));
        states.addState(new int[]{}, roundRect(0xFFF5F5F5, 0xFFDDDDDD));
        return states;
    }

    private GradientDrawable roundRect(int fill, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fill);
        drawable.setStroke(dp(1), stroke);
        drawable.setCornerRadius(dp(4));
        return drawable;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int widest = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (lineWidth > 0 && lineWidth + mWordMargin + w > maxWidth) {
                widest = Math.max(widest, lineWidth);
                height += lineHeight + mLineMargin;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? mWordMargin : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        widest = Math.max(widest, lineWidth);
        height += lineHeight;
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int right = r - l - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > left && x + w > right) {
                x = left;
                y += lineHeight + mLineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + mWordMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    /** Gives the text of the label of one item. */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    public enum SelectType {
        NONE, SINGLE, MULTI
    }
}
