/*
 * Holds one entry of ReqDetailBean's browseUserCaches list as eleven String properties, each with
 * a getter that returns the stored value and a setter that overwrites it without checks. No
 * constructor is declared, so every field is null until its setter runs.
 */
package com.qualenor.zdbplatform.bean.req_detail;

public class BrowseUserCachesBean {
    /**
     * browse_time is kept as text; no format is checked, and nothing in this class orders entries
     * by it.
     */
    private String browse_time;
    private String descriptions;
    /**
     * The user_are_name spelling is carried into getUser_are_name and setUser_are_name, so code
     * that finds properties by getter name sees the property user_are_name.
     */
    private String user_are_name;
    private String user_city_name;
    private String user_id;
    private String user_name;
    private String user_phone;
    private String user_province_name;
    /**
     * The wx_user_image_url, wx_user_name and wx_user_phone fields are separate from user_name and
     * user_phone; setting one never fills or overwrites its counterpart.
     */
    private String wx_user_image_url;
    private String wx_user_name;
    private String wx_user_phone;

    public String getBrowse_time() {
        return browse_time;
    }

    public void setBrowse_time(String browse_time) {
        this.browse_time = browse_time;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public String getUser_are_name() {
        return user_are_name;
    }

    public void setUser_are_name(String user_are_name) {
        this.user_are_name = user_are_name;
    }

    public String getUser_city_name() {
        return user_city_name;
    }

    public void setUser_city_name(String user_city_name) {
        this.user_city_name = user_city_name;
    }

    /**
     * This user_id belongs to the entry alone and is not checked against ReqDetailBean's own
     * user_id.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_province_name() {
        return user_province_name;
    }

    public void setUser_province_name(String user_province_name) {
        this.user_province_name = user_province_name;
    }

    public String getWx_user_image_url() {
        return wx_user_image_url;
    }

    public void setWx_user_image_url(String wx_user_image_url) {
        this.wx_user_image_url = wx_user_image_url;
    }

    public String getWx_user_name() {
        return wx_user_name;
    }

    public void setWx_user_name(String wx_user_name) {
        this.wx_user_name = wx_user_name;
    }

    public String getWx_user_phone() {
        return wx_user_phone;
    }

    public void setWx_user_phone(String wx_user_phone) {
        this.wx_user_phone = wx_user_phone;
    }
}
