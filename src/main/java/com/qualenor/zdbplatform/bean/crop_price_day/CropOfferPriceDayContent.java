/*
 * Wraps one CropOfferPriceDayList in a package-private content field with a plain getter and
 * setter.
 */
package com.qualenor.zdbplatform.bean.crop_price_day;

public class CropOfferPriceDayContent {

    CropOfferPriceDayList content;

    public CropOfferPriceDayList getContent() {
        return content;
    }

    public void setContent(CropOfferPriceDayList content) {
        this.content = content;
    }
}
