/*
 * Holds a single GrainPriceBean as todayGrainData, which is reached through
 * GrainPriceContent.getContent().
 */
package com.qualenor.zdbplatform.bean.grain_price;

public class GrainPriceList {
    GrainPriceBean todayGrainData;

    public GrainPriceBean getTodayGrainData() {
        return todayGrainData;
    }

    public void setTodayGrainData(GrainPriceBean todayGrainData) {
        this.todayGrainData = todayGrainData;
    }
}
