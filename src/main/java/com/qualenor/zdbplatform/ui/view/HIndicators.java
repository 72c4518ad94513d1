package com.qualenor.zdbplatform.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 横向列表下面的滚动条：一条短灰轨道上的彩色滑块，随 bindRecyclerView 绑定的列表横向滚动而移动，
 * 滑块长度按可见部分占全部内容的比例。
 */
public class HIndicators extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;

    /**
     * 滑块占轨道的比例和滑块起点的位置（0~1）
     */
    private float ratio = 1f;
    private float progress;

    public HIndicators(Context context) {
        this(context, null);
    }

    public HIndicators(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.parseColor("#E8E8E8"));
        thumbPaint.setColor(Color.parseColor("#27AE60"));
    }

    public void bindRecyclerView(final RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                update(rv);
            }
        });
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                update(recyclerView);
            }
        });
    }

    private void update(RecyclerView rv) {
        int range = rv.computeHorizontalScrollRange();
        int extent = rv.computeHorizontalScrollExtent();
        int offset = rv.computeHorizontalScrollOffset();
        if (range <= 0 || extent >= range) {
            ratio = 1f;
            progress = 0f;
        } else {
            ratio = (float) extent / range;
            progress = (float) offset / (range - extent);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (40 * density), widthMeasureSpec), resolveSize((int) (4 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float trackWidth = Math.min(getWidth(), 40 * density);
        float height = Math.min(getHeight(), 4 * density);
        float left = (getWidth() - trackWidth) / 2f;
        float top = (getHeight() - height) / 2f;
        float radius = height / 2f;
        rect.set(left, top, left + trackWidth, top + height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        float thumbWidth = trackWidth * ratio;
        float thumbLeft = left + (trackWidth - thumbWidth) * progress;
        rect.set(thumbLeft, top, thumbLeft + thumbWidth, top + height);
        canvas.drawRoundRect(rect, radius, radius, thumbPaint);
    }
}
