// Stand-in for TextBannerView (com.superluo.textbannerlibrary): a one-line text ticker. setDatas shows
// the lines one at a time; every 3 seconds the current line slides up and out and the next one
// slides in from below, round and round, while the view is on screen.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class TextBannerView extends FrameLayout {

    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private final ViewFlipper mViewFlipper;

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewFlipper = new ViewFlipper(context);
        mViewFlipper.setFlipInterval(INTERVAL);
        mViewFlipper.setInAnimation(slide(1f, 0f));
        mViewFlipper.setOutAnimation(slide(0f, -1f));
        addView(mViewFlipper, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, fromY, Animation.RELATIVE_TO_PARENT, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /** Replaces the lines shown; with more than one line the ticker starts turning. */
    public void setDatas(List<String> datas) {
        mViewFlipper.stopFlipping();
        mViewFlipper.removeAllViews();
        for (String data : datas) {
            TextView textView = new TextView(getContext());
            textView.setText(data);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            mViewFlipper.addView(textView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (datas.size() > 1) {
            mViewFlipper.startFlipping();
        }
    }
}
