// Stand-in for DiscussionAvatarView (com.discussionavatarview): the round pictures of the people
// taking part, side by side and overlapping, as tall as the view (24dp when its height wraps).
// initDatas shows the pictures of these URLs (loaded with Glide).
package com.discussionavatarview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.List;

public class DiscussionAvatarView extends ViewGroup {

    /** Each picture covers this share of the one before it. */
    private static final float OVERLAP = 0.3f;

    public DiscussionAvatarView(Context context) {
        super(context);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initDatas(List<String> urls) {
        removeAllViews();
        for (String url : urls) {
            final ImageView avatar = new ImageView(getContext());
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GradientDrawable placeholder = new GradientDrawable();
            placeholder.setShape(GradientDrawable.OVAL);
            placeholder.setColor(Color.LTGRAY);
            avatar.setImageDrawable(placeholder);
            addView(avatar);
            Glide.with(getContext()).load(url).asBitmap().centerCrop().into(new BitmapImageViewTarget(avatar) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable round = RoundedBitmapDrawableFactory.create(getResources(), resource);
                    round.setCircular(true);
                    avatar.setImageDrawable(round);
                }
            });
        }
        requestLayout();
    }

    private int avatarSize(int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        }
        return (int) (24 * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = avatarSize(heightMeasureSpec);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
        }
        int width = count == 0 ? 0 : size + (int) ((count - 1) * size * (1 - OVERLAP));
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = child.getMeasuredWidth();
            child.layout(x, y, x + size, y + size);
            x += (int) (size * (1 - OVERLAP));
        }
    }
}
