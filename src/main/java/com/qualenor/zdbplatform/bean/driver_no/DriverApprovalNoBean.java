/*
 * Carries a code, three values named browseNo, shareNo and zanNo, and an info message. All are
 * held as Strings behind plain getters and setters.
 */
package com.qualenor.zdbplatform.bean.driver_no;

public class DriverApprovalNoBean {

    private String code;
    /**
     * These values are text, so a caller needing a number must parse them and must expect null
     * until a setter has run.
     */
    private String browseNo;
    private String shareNo;


    private String info; // 提示信息

    private String zanNo;


    public String getZanNo() {
        return zanNo;
    }

    public void setZanNo(String zanNo) {
        this.zanNo = zanNo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBrowseNo() {
        return browseNo;
    }

    public void setBrowseNo(String browseNo) {
        this.browseNo = browseNo;
    }

    public String getShareNo() {
        return shareNo;
    }

    public void setShareNo(String shareNo) {
        this.shareNo = shareNo;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }



}
