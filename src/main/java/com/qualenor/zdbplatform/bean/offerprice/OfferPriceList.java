package com.qualenor.zdbplatform.bean.offerprice;

/**
 * 报价列表 (the content of OfferPriceContent). No screen reads its fields.
 */
public class OfferPriceList {

}
