/*
 * Holds one price record as 21 String fields covering type, location, coordinates, dates and price
 * figures, each behind a plain getter and setter. No field is parsed, so numbers, dates and
 * coordinates all stay text and every value is null until set. No check ties names to their ids or
 * the minimum, average and maximum prices to one another, so callers that need consistency must
 * enforce it themselves.
 */
package com.qualenor.zdbplatform.bean.offerprice;

public class OfferPriceBean {


    private String priceDesc;
    private String area_name;
    /**
     * jl is stored as text with no further handling here.
     */
    private String jl;
    private String type_name;
    /**
     * lng and lat are separate Strings, and either may be null independently. A caller building a
     * coordinate must parse both and handle each missing value.
     */
    private String lng;
    private String cityArea;
    /**
     * tendency is kept as text, and no set of allowed values is defined in this class.
     */
    private String tendency;
    private String type_id;
    /**
     * avgPrice, minPrice and maxPrice are text, so ordering them needs parsing first. As strings
     * "9.5" sorts after "10.0", while numerically 9.5 < 10.0. Nothing enforces min <= avg <= max.
     */
    private String avgPrice;
    /**
     * monthDay and collect_date are independent Strings; no format is imposed and nothing keeps
     * them consistent with each other.
     */
    private String monthDay;
    private String area_id;
    /**
     * The province, city and area names and ids are all set separately, so a name is never checked
     * against the id beside it.
     */
    private String province_name;
    private String collect_date;
    private String city_name;
    private String province_id;
    private String minPrice;
    private String maxPrice;
    /**
     * type_unit, type_code, type_id and type_name are likewise independent, and changing one does
     * not update the others.
     */
    private String type_unit;
    private String lat;
    private String type_code;
    private String city_id;

    public String getPriceDesc() {
        return priceDesc;
    }

    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getJl() {
        return jl;
    }

    public void setJl(String jl) {
        this.jl = jl;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getCityArea() {
        return cityArea;
    }

    public void setCityArea(String cityArea) {
        this.cityArea = cityArea;
    }

    public String getTendency() {
        return tendency;
    }

    public void setTendency(String tendency) {
        this.tendency = tendency;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(String avgPrice) {
        this.avgPrice = avgPrice;
    }

    public String getMonthDay() {
        return monthDay;
    }

    public void setMonthDay(String monthDay) {
        this.monthDay = monthDay;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCollect_date() {
        return collect_date;
    }

    public void setCollect_date(String collect_date) {
        this.collect_date = collect_date;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getType_unit() {
        return type_unit;
    }

    public void setType_unit(String type_unit) {
        this.type_unit = type_unit;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getType_code() {
        return type_code;
    }

    public void setType_code(String type_code) {
        this.type_code = type_code;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }
}
