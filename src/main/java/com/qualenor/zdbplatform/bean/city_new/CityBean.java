package com.qualenor.zdbplatform.bean.city_new;

import java.util.List;

/**
 * The areas whose names start with one letter.
 */
public class CityBean {

    private String letter;
    private List<Detail> list;

    public String getLetter() {
        return letter;
    }

    public List<Detail> getList() {
        return list;
    }
}
