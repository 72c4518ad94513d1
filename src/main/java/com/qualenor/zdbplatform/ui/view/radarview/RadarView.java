package com.qualenor.zdbplatform.ui.view.radarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.qualenor.zdbplatform.ui.view.radarview.util.RandomColor;

import java.util.ArrayList;
import java.util.List;

/**
 * 雷达图：按 layer 画几层同心网（webMode 1 为多边形，其它为圆），从圆心连到每个顶点，
 * 每组 RadarData 画成一个半透明多边形；顶点外侧 vertexTextOffset 处写顶点文字（可多行）并画图标
 * （vertexIconPosition 1 时图标在文字左边，否则在文字上面）。rotationEnable 时可用手指拖动旋转。
 */
public class RadarView extends View {

    private float maxValue = 100f;
    private boolean rotationEnable = true;
    private int webMode = 1;
    private int layer = 5;
    private int layerLineColor = Color.GRAY;
    private int vertexIconPosition = 1;
    private float vertexTextOffset;
    private List<String> vertexText = new ArrayList<>();
    private List<Integer> vertexIconResid = new ArrayList<>();
    private final List<RadarData> datas = new ArrayList<>();
    private final RandomColor randomColor = new RandomColor();

    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    /**
     * 旋转角（度），拖动时改变
     */
    private float rotation;
    private float lastTouchAngle;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setStrokeWidth(1 * density);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setRotationEnable(boolean rotationEnable) {
        this.rotationEnable = rotationEnable;
    }

    public void setWebMode(int webMode) {
        this.webMode = webMode;
        invalidate();
    }

    public void setLayerLineColor(int layerLineColor) {
        this.layerLineColor = layerLineColor;
        invalidate();
    }

    public void setLayer(int layer) {
        this.layer = layer;
        invalidate();
    }

    public void setVertexIconPosition(int vertexIconPosition) {
        this.vertexIconPosition = vertexIconPosition;
        invalidate();
    }

    public void setVertexTextOffset(float vertexTextOffset) {
        this.vertexTextOffset = vertexTextOffset;
        invalidate();
    }

    public void setVertexText(List<String> vertexText) {
        this.vertexText = vertexText;
        invalidate();
    }

    public void setVertexIconResid(List<Integer> vertexIconResid) {
        this.vertexIconResid = vertexIconResid;
        invalidate();
    }

    /**
     * 没有设颜色的数据随机取一种颜色
     */
    public void addData(RadarData data) {
        if (data.getColor() == 0) {
            data.setColor(randomColor.randomColor());
        }
        datas.add(data);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (300 * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    private int getVertexCount() {
        int count = vertexText.size();
        for (RadarData data : datas) {
            count = Math.max(count, data.getValue().size());
        }
        return count;
    }

    private float getRadius() {
        float half = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = half - vertexTextOffset;
        return Math.max(radius, half / 3f);
    }

    private float angleOf(int index, int count) {
        return (float) Math.toRadians(-90 + rotation + 360f * index / count);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getVertexCount();
        if (count < 3 || layer < 1) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = getRadius();

        // 网
        webPaint.setColor(layerLineColor);
        for (int l = 1; l <= layer; l++) {
            float r = radius * l / layer;
            if (webMode == 1) {
                Path path = new Path();
                for (int i = 0; i < count; i++) {
                    float x = cx + (float) (r * Math.cos(angleOf(i, count)));
                    float y = cy + (float) (r * Math.sin(angleOf(i, count)));
                    if (i == 0) {
                        path.moveTo(x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                }
                path.close();
                canvas.drawPath(path, webPaint);
            } else {
                canvas.drawCircle(cx, cy, r, webPaint);
            }
        }
        for (int i = 0; i < count; i++) {
            canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(angleOf(i, count))),
                    cy + (float) (radius * Math.sin(angleOf(i, count))), webPaint);
        }

        // 数据
        for (RadarData data : datas) {
            List<Float> values = data.getValue();
            if (values.isEmpty()) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < values.size(); i++) {
                float v = maxValue > 0 ? Math.min(values.get(i), maxValue) / maxValue : 0;
                float x = cx + (float) (radius * v * Math.cos(angleOf(i, count)));
                float y = cy + (float) (radius * v * Math.sin(angleOf(i, count)));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            dataPaint.setStyle(Paint.Style.FILL);
            dataPaint.setColor(data.getColor());
            dataPaint.setAlpha(0x66);
            canvas.drawPath(path, dataPaint);
            dataPaint.setStyle(Paint.Style.STROKE);
            dataPaint.setStrokeWidth(2 * density);
            dataPaint.setAlpha(0xFF);
            canvas.drawPath(path, dataPaint);
        }

        // 顶点文字和图标
        float textRadius = radius + vertexTextOffset / 2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        int iconSize = (int) (18 * density);
        for (int i = 0; i < count; i++) {
            float x = cx + (float) (textRadius * Math.cos(angleOf(i, count)));
            float y = cy + (float) (textRadius * Math.sin(angleOf(i, count)));
            String[] lines = i < vertexText.size() && vertexText.get(i) != null
                    ? vertexText.get(i).split("\r?\n") : new String[0];
            float textWidth = 0;
            for (String line : lines) {
                textWidth = Math.max(textWidth, textPaint.measureText(line));
            }
            float textHeight = lineHeight * lines.length;
            float textX = x;
            float textTop = y - textHeight / 2f;
            if (i < vertexIconResid.size() && vertexIconResid.get(i) != null) {
                Drawable icon = getResources().getDrawable(vertexIconResid.get(i));
                if (vertexIconPosition == 1) {
                    float total = iconSize + 4 * density + textWidth;
                    int left = (int) (x - total / 2f);
                    int top = (int) (y - iconSize / 2f);
                    icon.setBounds(left, top, left + iconSize, top + iconSize);
                    textX = left + iconSize + 4 * density + textWidth / 2f;
                } else {
                    float total = iconSize + textHeight;
                    int top = (int) (y - total / 2f);
                    int left = (int) (x - iconSize / 2f);
                    icon.setBounds(left, top, left + iconSize, top + iconSize);
                    textTop = top + iconSize;
                }
                icon.draw(canvas);
            }
            for (int j = 0; j < lines.length; j++) {
                canvas.drawText(lines[j], textX, textTop + lineHeight * j - fm.ascent, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!rotationEnable) {
            return super.onTouchEvent(event);
        }
        float angle = (float) Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchAngle = angle;
                return true;
            case MotionEvent.ACTION_MOVE:
                rotation += angle - lastTouchAngle;
                lastTouchAngle = angle;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
