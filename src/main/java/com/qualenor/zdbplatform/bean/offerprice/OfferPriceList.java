package com.qualenor.zdbplatform.bean.offerprice;

import java.util.List;

/**
 * 报价列表 (the content of OfferPriceContent): code "0" is success; list holds one row per area
 * (OfferPriceBean), read by the crop's price page (OfferPriceDetailFormerActivity).
 */
public class OfferPriceList {

    private String code;
    private String info;
    private List<OfferPriceBean> list;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public List<OfferPriceBean> getList() {
        return list;
    }
}
