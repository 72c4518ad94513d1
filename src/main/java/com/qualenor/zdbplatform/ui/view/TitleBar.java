package com.qualenor.zdbplatform.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;

/**
 * 标题栏：左边返回箭头，中间标题，右边一个操作图标（分享等）。
 * 布局里可用 android:text 给标题、android:src 给右边图标；右边区域只有设了图标才显示。
 * 左右两块的 id 是 left_layout / right_layout，页面也可以直接按 id 找到它们。
 */
public class TitleBar extends RelativeLayout {

    private RelativeLayout mLeftLayout;
    private ImageView mLeftImage;
    private TextView mTitleTv;
    private RelativeLayout mRightLayout;
    private ImageView mRightImage;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this);
        setBackgroundColor(getResources().getColor(R.color.state));
        mLeftLayout = findViewById(R.id.left_layout);
        mLeftImage = findViewById(R.id.left_image);
        mTitleTv = findViewById(R.id.title);
        mRightLayout = findViewById(R.id.right_layout);
        mRightImage = findViewById(R.id.right_image);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text});
            int rightRes = a.getResourceId(0, 0);
            CharSequence title = a.getText(1);
            a.recycle();
            if (rightRes != 0) {
                setRightImageResource(rightRes);
            }
            if (title != null) {
                mTitleTv.setText(title);
            }
        }
    }

    public void setTitle(String title) {
        mTitleTv.setText(title);
    }

    public void setLeftImageResource(int resId) {
        mLeftImage.setImageResource(resId);
    }

    public void setRightImageResource(int resId) {
        mRightImage.setImageResource(resId);
        mRightLayout.setVisibility(VISIBLE);
    }

    public void setLeftLayoutClickListener(View.OnClickListener listener) {
        mLeftLayout.setOnClickListener(listener);
    }

    public void setRightLayoutClickListener(View.OnClickListener listener) {
        mRightLayout.setOnClickListener(listener);
    }
}
