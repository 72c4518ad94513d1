/*
 * Describes one city entry a partner can join, with its name, ids, coordinates, three counts, join
 * status, level and add time, each held as a String behind a getter and setter.
 */
package com.qualenor.zdbplatform.bean.partner_city_join;

public class ListBean {

    /**
     * has_number : 0
     * join_status : 1
     * city_name : 北京市
     * partner_city_id : 5
     * allow_number : 10
     * least_number : 10
     * lng : 116.40
     * add_time : 1505807114192
     * partner_level : 合伙人
     * lat : 39.90
     * city_no : 010
     */

    private String has_number;
    private String join_status;
    private String city_name;
    private String partner_city_id;
    private String allow_number;
    private String least_number;
    /**
     * lng and lat are decimal strings with two places in the sample (116.40, 39.90); they must be
     * parsed before numeric use, and Double.parseDouble throws on null.
     */
    private String lng;
    /**
     * add_time has 13 digits in the sample, beyond the int range, so it needs Long.parseLong;
     * Integer.parseInt would throw NumberFormatException.
     */
    private String add_time;
    private String partner_level;
    private String lat;
    /**
     * city_no keeps a leading zero in the sample ("010"), which a numeric type would drop.
     */
    private String city_no;

    public String getHas_number() {
        return has_number;
    }

    public void setHas_number(String has_number) {
        this.has_number = has_number;
    }

    public String getJoin_status() {
        return join_status;
    }

    public void setJoin_status(String join_status) {
        this.join_status = join_status;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getPartner_city_id() {
        return partner_city_id;
    }

    public void setPartner_city_id(String partner_city_id) {
        this.partner_city_id = partner_city_id;
    }

    public String getAllow_number() {
        return allow_number;
    }

    public void setAllow_number(String allow_number) {
        this.allow_number = allow_number;
    }

    public String getLeast_number() {
        return least_number;
    }

    public void setLeast_number(String least_number) {
        this.least_number = least_number;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getPartner_level() {
        return partner_level;
    }

    public void setPartner_level(String partner_level) {
        this.partner_level = partner_level;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getCity_no() {
        return city_no;
    }

    public void setCity_no(String city_no) {
        this.city_no = city_no;
    }
}
