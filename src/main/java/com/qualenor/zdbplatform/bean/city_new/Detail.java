package com.qualenor.zdbplatform.bean.city_new;

/**
 * One area (province, city, county or town) of the area picker.
 */
public class Detail {

    private String city_id;
    private String city_name;
    // Initial letter of the name; set from the CityBean group it came in.
    private String letter;

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
