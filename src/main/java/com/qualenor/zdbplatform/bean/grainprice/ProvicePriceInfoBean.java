/*
 * Groups a province's cityInfo list of GrainCityPriceBean entries with two province strings,
 * grain_province and province, which are set independently of each other.
 */
package com.qualenor.zdbplatform.bean.grainprice;

import java.util.List;

public class ProvicePriceInfoBean {
    String grain_province;
    String province;
    List<GrainCityPriceBean> cityInfo;

    public String getGrain_province() {
        return grain_province;
    }

    public void setGrain_province(String grain_province) {
        this.grain_province = grain_province;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * The list is returned and stored by reference, never copied, so a null list stays null and
     * edits made through the getter reach this bean.
     */
    public List<GrainCityPriceBean> getCityInfo() {
        return cityInfo;
    }

    public void setCityInfo(List<GrainCityPriceBean> cityInfo) {
        this.cityInfo = cityInfo;
    }
}
