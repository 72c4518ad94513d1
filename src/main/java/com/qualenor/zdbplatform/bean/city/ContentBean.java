package com.qualenor.zdbplatform.bean.city;

/**
 * One area of CityData.
 */
public class ContentBean {

    private String city_id;
    private String city_name;
    private String parent_id;
    // Whether the area is already chosen.
    private boolean selected;

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getParent_id() {
        return parent_id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
