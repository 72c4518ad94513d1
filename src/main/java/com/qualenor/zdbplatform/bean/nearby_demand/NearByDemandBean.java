/*
 * Carries counts of demands and tasks, plus a code, an info string and a hasDemands flag. All
 * counts are kept as strings, so a caller must parse them before doing arithmetic, and an unset
 * count reads as null rather than zero.
 */
package com.qualenor.zdbplatform.bean.nearby_demand;

/**
 * 附近需求数
 */

public class NearByDemandBean {
    private String code;
    /**
     * This is a primitive boolean, so it reads false when never set; nothing ties it to
     * totalDemands, so the flag and the count can disagree.
     */
    private boolean hasDemands;
    private String info;
    /**
     * Like the other counts this is text, so "3" must be parsed to 3 before comparing. Comparing
     * counts as strings would put "10" before "9".
     */
    private String totalDemands;
    //跑腿任务
    private String totalTaskNum;
    //空闲跑腿任务数量
    private String totalTaskNumNo;
    //空闲 维修任务数量
    private String totalDemandsNo;

    public String getTotalTaskNumNo() {
        return totalTaskNumNo;
    }

    public void setTotalTaskNumNo(String totalTaskNumNo) {
        this.totalTaskNumNo = totalTaskNumNo;
    }

    public String getTotalDemandsNo() {
        return totalDemandsNo;
    }

    public void setTotalDemandsNo(String totalDemandsNo) {
        this.totalDemandsNo = totalDemandsNo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTotalDemands() {
        return totalDemands;
    }

    public void setTotalDemands(String totalDemands) {
        this.totalDemands = totalDemands;
    }

    public boolean isHasDemands() {
        return hasDemands;
    }

    public void setHasDemands(boolean hasDemands) {
        this.hasDemands = hasDemands;
    }

    public String getTotalTaskNum() {
        return totalTaskNum;
    }

    public void setTotalTaskNum(String totalTaskNum) {
        this.totalTaskNum = totalTaskNum;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
