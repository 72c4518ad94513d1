/*
 * Pairs a status code string with a TrailHistoryInfoBean payload; both fields are package-private
 * and null until set.
 */
package com.qualenor.zdbplatform.bean.trailhistorybean;

public class TrailHistoryBean {

    String code;
    TrailHistoryInfoBean info;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public TrailHistoryInfoBean getInfo() {
        return info;
    }

    public void setInfo(TrailHistoryInfoBean info) {
        this.info = info;
    }
}
