package com.qualenor.zdbplatform.ui.view.radarview;

import java.util.List;

/**
 * 雷达图的一组数据：每个顶点一个值（与 RadarView 的 maxValue 同一刻度）和这组数据的颜色。
 * 值列表直接引用调用方传入的那一个，不复制。
 */
public class RadarData {

    private final List<Float> value;
    private int color;

    public RadarData(List<Float> value) {
        this.value = value;
    }

    public List<Float> getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
