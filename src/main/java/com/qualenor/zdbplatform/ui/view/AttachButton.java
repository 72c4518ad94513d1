package com.qualenor.zdbplatform.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * 悬浮按钮（如“发布”）：可以用手指拖到别处，松手后贴到较近的左边或右边；没拖动时就是普通点击。
 */
public class AttachButton extends ImageView {

    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    private boolean dragging;

    public AttachButton(Context context) {
        this(context, null);
    }

    public AttachButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging && parent != null) {
                    float x = Math.max(0, Math.min(downX + dx, parent.getWidth() - getWidth()));
                    float y = Math.max(0, Math.min(downY + dy, parent.getHeight() - getHeight()));
                    setX(x);
                    setY(y);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (parent != null) {
                        float center = getX() + getWidth() / 2f;
                        float target = center < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
                        animate().x(target).setDuration(200).start();
                    }
                    setPressed(false);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
