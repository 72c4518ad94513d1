/*
 * Groups eight independent string settings, each with its own getter and setter, and no method
 * reads or changes more than one field.
 */
package com.qualenor.zdbplatform.bean;

public class DicBean {
    /**
     * Both status fields hold raw text with no parsing or range check, so callers must compare the
     * exact strings they expect.
     */
    private String machinestatus;
    private String plantstatus;
    /**
     * The two image fields are separate: setting plantimgurl leaves imgurl untouched, and the
     * reverse also holds.
     */
    private String plantimgurl;
    private String imgurl;
    private String desc;
    private String apppath;
    /**
     * Background values are stored as given and read as null until a setter runs.
     */
    private String boxBg;
    private String btnBg;

    public String getMachinestatus() {
        return machinestatus;
    }

    public void setMachinestatus(String machinestatus) {
        this.machinestatus = machinestatus;
    }

    public String getPlantstatus() {
        return plantstatus;
    }

    public void setPlantstatus(String plantstatus) {
        this.plantstatus = plantstatus;
    }

    public String getPlantimgurl() {
        return plantimgurl;
    }

    public void setPlantimgurl(String plantimgurl) {
        this.plantimgurl = plantimgurl;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getApppath() {
        return apppath;
    }

    public void setApppath(String apppath) {
        this.apppath = apppath;
    }

    public String getBoxBg() {
        return boxBg;
    }

    public void setBoxBg(String boxBg) {
        this.boxBg = boxBg;
    }

    public String getBtnBg() {
        return btnBg;
    }

    public void setBtnBg(String btnBg) {
        this.btnBg = btnBg;
    }
}
