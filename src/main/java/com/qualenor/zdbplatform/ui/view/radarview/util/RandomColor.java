/*
 * Hands out colors from a fixed palette of eleven ARGB values, favouring those returned fewest
 * times so far so that successive calls spread across the palette.
 */
package com.qualenor.zdbplatform.ui.view.radarview.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * 随机颜色
 */
public class RandomColor {
    private HashMap<Integer, Integer> BrightColor = new HashMap<Integer, Integer>();
    /**
     * Maps each palette color to how many times randomColor has returned it; every count starts at
     * 0.
     */
    private HashMap<Integer, Integer> LightColor = new HashMap<Integer, Integer>();
    public RandomColor(){
        LightColor.put(0xFFE84E40, 0); //红色
        LightColor.put(0xFFAB47BC, 0); //紫色
        LightColor.put(0xFF7E57C2, 0); //深紫色
        LightColor.put(0xFF738FFE, 0); //蓝色
        LightColor.put(0xFF29B6F6, 0); //浅蓝色
        LightColor.put(0xFF26C6DA, 0); //青色
        LightColor.put(0xFF9CCC65, 0); //浅绿色
        LightColor.put(0xFFD4E157, 0); //青柠色
        LightColor.put(0xFFFFCA28, 0); //金色
        LightColor.put(0xFFFF7043, 0); //深橙色
        LightColor.put(0xFF8D6E63, 0); //棕色
    }
    public int randomColor(){
        Object[] lightColors = LightColor.keySet().toArray();
        int level = 0;
        int total = 0;
        int catchColor;
        // 优先选取使用次数最少的颜色，尝试次数超过颜色数后放宽使用次数
        do {
            // A draw is accepted when its count is at most level, which stays 0 for the first
            // eleven draws and then rises by one per draw. Example: with every count at 1, the
            // first eleven draws are rejected and the twelfth raises level to 1 and is accepted.
            catchColor = (int)lightColors[new Random().nextInt(lightColors.length)];
            total++;
            if(total > lightColors.length){
                level++;
            }
        } while (LightColor.get(catchColor) > level);
        // The returned color's count goes up so later calls prefer the others.
        LightColor.put(catchColor, LightColor.get(catchColor) + 1);
        return catchColor;
    }
}
