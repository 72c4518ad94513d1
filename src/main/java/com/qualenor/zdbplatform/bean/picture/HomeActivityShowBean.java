/*
 * Holds visibility flags for a page: its page_id and separate app and mall show statuses, each a
 * String.
 */
package com.qualenor.zdbplatform.bean.picture;

public class HomeActivityShowBean {

    /**
     * page_id : 14
     * app_show_status : 0
     * mall_show_status : 0
     */

    private String page_id;
    /**
     * The statuses are text such as "0" in the sample, so checks must compare with equals, not ==,
     * and handle null.
     */
    private String app_show_status;
    private String mall_show_status;

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public String getApp_show_status() {
        return app_show_status;
    }

    public void setApp_show_status(String app_show_status) {
        this.app_show_status = app_show_status;
    }

    public String getMall_show_status() {
        return mall_show_status;
    }

    public void setMall_show_status(String mall_show_status) {
        this.mall_show_status = mall_show_status;
    }
}
