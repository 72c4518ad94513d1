/*
 * Custom view on which the user taps to place points. Each tap is appended to two parallel
 * coordinate lists and extended onto one Path, and the view then redraws. onDraw restyles the
 * paints, strokes the connecting path, then draws a filled circle per point over it. Drags and
 * scroll events go to the default View handling and add no point.
 */
package com.qualenor.zdbplatform.ui.view.measureview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.qualenor.zdbplatform.R;

import java.util.ArrayList;
import java.util.List;

public class MeasureView extends View {
    /**
     * Set by any ACTION_MOVE in the current gesture; ACTION_UP adds a point only while it is still
     * false, so even a small drag cancels the tap.
     */
    private boolean isMoved = false;
    private TextPaint mAreaTextPaint, mLineTextPaint;
    private Paint mBorderPaint, mAreaPaint, mPointPaint;
    private Path mPath;
    /**
     * Coordinates of the placed points, kept in step: the same index in points_x and points_y is
     * one tap, and both lists grow together only in ACTION_UP.
     */
    List<Float> points_x = new ArrayList<Float>();
    List<Float> points_y = new ArrayList<Float>();
    /**
     * Coordinates of the latest accepted tap.
     */
    float current_x, current_y;

    public MeasureView(Context context) {
        super(context);
        init();
    }

    public MeasureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MeasureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        mBorderPaint = new Paint();
        mAreaPaint = new Paint();
        mAreaTextPaint = new TextPaint();
        mLineTextPaint = new TextPaint();
        mPointPaint = new Paint();
        mPath = new Path();
        mBorderPaint.setAntiAlias(true); // 设置画笔的抗锯齿效果
        mAreaPaint.setAntiAlias(true); // 设置画笔的抗锯齿效果
        mAreaTextPaint.setAntiAlias(true); // 设置画笔的抗锯齿效果
        mLineTextPaint.setAntiAlias(true); // 设置画笔的抗锯齿效果
        mPointPaint.setAntiAlias(true); // 设置画笔的抗锯齿效果
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Paints are restyled on each draw before use; the path is stroked before the circles so
        // the circles cover the line ends.
        initPaint();
        calcData();
        drawLine(canvas);
        drawArea(canvas);
        drawPoint(canvas);
        drawCenterText(canvas);

    }

    //绘制点
    private void drawPoint(Canvas canvas) {
        for (int i = 0; i < points_x.size(); i++) {
            // Each point is a filled circle of radius 20 pixels centred on the tap position.
            canvas.drawCircle(points_x.get(i), points_y.get(i), 20, mPointPaint);
        }
    }

    //绘制中心文字
    private void drawCenterText(Canvas canvas) {

    }

    //绘制覆盖区域
    private void drawArea(Canvas canvas) {
    }

    //绘制连线
    private void drawLine(Canvas canvas) {
        // With a single point the path holds only a moveTo, so stroking is skipped until at least
        // two points exist.
        if (points_x.size() > 1) {
            canvas.drawPath(mPath, mBorderPaint);
        }
    }

    private void calcData() {
    }

    private void initPaint() {
        // 设置连线画笔
        mBorderPaint.setStyle(Paint.Style.STROKE);

        mPointPaint.setColor(getResources().getColor(R.color.white));
        mPointPaint.setStyle(Paint.Style.FILL);

        mBorderPaint.setColor(Color.WHITE);
        // Stroke width of 8 pixels for the connecting line.
        mBorderPaint.setStrokeWidth(8);

        // 设置区域文字画笔
        mAreaTextPaint.setColor(getResources().getColor(R.color.area_bg));

        //设置连线文字画笔
        mLineTextPaint.setTextSize(getResources().getColor(R.color.white));

        // 设置覆盖区域画笔
        mAreaPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 手势
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Starts true so ACTION_DOWN returns true; a view that does not consume the down event
        // gets no later events of that gesture, and a tap would never reach ACTION_UP.
        boolean isHandler = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts out as a possible tap.
                isMoved = false;
                event.getX();
                event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                isMoved = true;
                // Drag events go to the standard View handling, and its return value is passed on.
                isHandler = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_UP:
                // Only a gesture with no move event counts; its up position becomes a new point.
                if (!isMoved) { // 此处是点击事件控制
                    float x = event.getX();
                    float y = event.getY();
                    current_x = x;
                    current_y = y;
                    points_x.add(x);
                    points_y.add(y);
                    // The first point starts the path with moveTo and each later one adds a
                    // straight segment from the previous point, e.g. taps at (10,10) then (50,10)
                    // give one horizontal segment.
                    if (points_x.size() == 1) {
                        mPath.moveTo(x, y);
                    } else {
                        mPath.lineTo(x, y);
                    }
                    // Schedules onDraw so the new point and segment appear.
                    invalidate();
                } else {
                    isHandler = super.onTouchEvent(event);
                }

                break;
            case MotionEvent.ACTION_SCROLL:
                isHandler = super.onTouchEvent(event);
                break;
            default:
                invalidate();
                break;
        }

        return isHandler;
    }
}
