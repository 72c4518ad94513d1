/*
 * Holds one browse record as eleven private fields with getter and setter pairs, storing values
 * unchanged with no validation or formatting. It holds a user id, the wx_ prefixed name, phone and
 * image fields alongside user_name and user_phone, a browse time, three location names and a
 * description text.
 */
package com.qualenor.zdbplatform.bean.group_purchase_detail;

public class BrowseUserCachesBean {
    private String user_id;
    private String wx_user_name;
    /**
     * wx_user_phone is Object, while user_phone is a String, so the two phone fields cannot be
     * compared directly without a type check or conversion.
     */
    private Object wx_user_phone;
    private String wx_user_image_url;
    private String user_phone;
    private String user_name;
    /**
     * browse_time is plain text. Sorting records by it works only if every value uses one
     * fixed-width format, because String comparison goes character by character.
     */
    private String browse_time;
    /**
     * The province is Object, while the city and user_are_name are Strings, so joining all three
     * into one location line needs a null and type check on the province first.
     */
    private Object user_province_name;
    private String user_city_name;
    private String user_are_name;
    private String descriptions;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getWx_user_name() {
        return wx_user_name;
    }

    public void setWx_user_name(String wx_user_name) {
        this.wx_user_name = wx_user_name;
    }

    public Object getWx_user_phone() {
        return wx_user_phone;
    }

    public void setWx_user_phone(Object wx_user_phone) {
        this.wx_user_phone = wx_user_phone;
    }

    public String getWx_user_image_url() {
        return wx_user_image_url;
    }

    public void setWx_user_image_url(String wx_user_image_url) {
        this.wx_user_image_url = wx_user_image_url;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getBrowse_time() {
        return browse_time;
    }

    public void setBrowse_time(String browse_time) {
        this.browse_time = browse_time;
    }

    public Object getUser_province_name() {
        return user_province_name;
    }

    public void setUser_province_name(Object user_province_name) {
        this.user_province_name = user_province_name;
    }

    public String getUser_city_name() {
        return user_city_name;
    }

    public void setUser_city_name(String user_city_name) {
        this.user_city_name = user_city_name;
    }

    public String getUser_are_name() {
        return user_are_name;
    }

    public void setUser_are_name(String user_are_name) {
        this.user_are_name = user_are_name;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }
}
