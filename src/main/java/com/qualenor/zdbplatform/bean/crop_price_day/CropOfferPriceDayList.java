package com.qualenor.zdbplatform.bean.crop_price_day;

import com.qualenor.zdbplatform.bean.common.PagemapBean;
import java.util.List;

/**
 * 作物每日报价 (one page). code "0" means success; pageInfo carries the paging totals.
 */
public class CropOfferPriceDayList {

    private String code;
    private String info;
    private PagemapBean pageInfo;
    private List<CropOfferPriceDayBean> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public PagemapBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PagemapBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<CropOfferPriceDayBean> getList() {
        return list;
    }

    public void setList(List<CropOfferPriceDayBean> list) {
        this.list = list;
    }
}
