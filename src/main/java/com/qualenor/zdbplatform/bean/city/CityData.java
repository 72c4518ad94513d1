package com.qualenor.zdbplatform.bean.city;

import java.util.List;

/**
 * Answer of the area query: the areas (provinces, cities, counties) of one level.
 */
public class CityData {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }
}
