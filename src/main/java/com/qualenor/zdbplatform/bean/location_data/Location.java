package com.qualenor.zdbplatform.bean.location_data;

/**
 * A place picked or located by the user (province, city, area and the detailed address). It
 * travels between screens as JSON.
 */
public class Location {

    private String province_id;
    private String province_name;
    private String city_id;
    private String city_name;
    private String are_id;
    private String are_name;
    private String detailed_address;

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getAre_id() {
        return are_id;
    }

    public void setAre_id(String are_id) {
        this.are_id = are_id;
    }

    public String getAre_name() {
        return are_name;
    }

    public void setAre_name(String are_name) {
        this.are_name = are_name;
    }

    public String getDetailed_address() {
        return detailed_address;
    }

    public void setDetailed_address(String detailed_address) {
        this.detailed_address = detailed_address;
    }
}
