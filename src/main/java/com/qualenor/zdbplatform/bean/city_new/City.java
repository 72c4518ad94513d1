/*
 * Wraps a list of CityBean entries in one content field. The getter returns the same list
 * reference the setter stored, so changing the returned list changes this object's content.
 */
package com.qualenor.zdbplatform.bean.city_new;

import java.util.List;

public class City {
    private List<CityBean> content;

    public List<CityBean> getContent() {
        return content;
    }

    public void setContent(List<CityBean> content) {
        this.content = content;
    }
}
