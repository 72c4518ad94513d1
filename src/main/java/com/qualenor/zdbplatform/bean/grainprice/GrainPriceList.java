/*
 * Carries a code and an info string, a first city entry, a first province entry, the full list of
 * ProvicePriceInfoBean provinces, and a PagemapBean of page data. The accessors only store and
 * return references, so nothing here checks the first entries against provinceInfo.
 */
package com.qualenor.zdbplatform.bean.grainprice;

import com.qualenor.zdbplatform.bean.common.PagemapBean;

import java.util.List;

public class GrainPriceList {
    String code;
    GrainCityPriceBean firstCityInfo;
    ProvicePriceInfoBean firstProvinceInfo;
    /**
     * getProvinceInfo returns the stored list itself, so a caller that edits the returned list
     * also changes this object's list.
     */
    List<ProvicePriceInfoBean> provinceInfo;
    PagemapBean pageInfo;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * info is declared after its accessors, which Java allows because field order does not affect
     * instance methods; like the other fields, it has package access.
     */
    String info;

    public PagemapBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PagemapBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public ProvicePriceInfoBean getFirstProvinceInfo() {
        return firstProvinceInfo;
    }

    public void setFirstProvinceInfo(ProvicePriceInfoBean firstProvinceInfo) {
        this.firstProvinceInfo = firstProvinceInfo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public GrainCityPriceBean getFirstCityInfo() {
        return firstCityInfo;
    }

    public void setFirstCityInfo(GrainCityPriceBean firstCityInfo) {
        this.firstCityInfo = firstCityInfo;
    }

    public List<ProvicePriceInfoBean> getProvinceInfo() {
        return provinceInfo;
    }

    public void setProvinceInfo(List<ProvicePriceInfoBean> provinceInfo) {
        this.provinceInfo = provinceInfo;
    }
}
