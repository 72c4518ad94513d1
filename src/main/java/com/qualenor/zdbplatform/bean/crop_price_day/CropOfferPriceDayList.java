package com.qualenor.zdbplatform.bean.crop_price_day;

public class CropOfferPriceDayList {
}
