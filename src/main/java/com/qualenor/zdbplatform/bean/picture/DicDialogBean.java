/*
 * Carries display settings for a dialog: image URLs, descriptions, app paths, background and
 * button values and two status strings, all Strings with paired getters and setters.
 */
package com.qualenor.zdbplatform.bean.picture;

public class DicDialogBean {

    /**
     * Fields come in two parallel sets, imgurl and apppath beside plantimgurl and plantapppath,
     * with machinestatus and plantstatus alongside, so a caller choosing which set to show must
     * read the matching status.
     */
    private String imgurl;
    private String plantimgurl;
    private String desc;
    private String apppath;
    private String plantapppath;
    /**
     * boxBg, btnBg and btnDp are raw text with no parsing or validation in this class.
     */
    private String boxBg;
    private String btnBg;
    private String machinestatus;
    private String plantstatus;
    private String btnDp;
    /**
     * plantimgurlbak, descbak and apppathbak are a second set of image, text and path values kept
     * beside the main ones; nothing here falls back to them, so any fallback must be done by the
     * caller.
     */
    private String plantimgurlbak;
    private String descbak;
    private String apppathbak;


    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getPlantimgurl() {
        return plantimgurl;
    }

    public void setPlantimgurl(String plantimgurl) {
        this.plantimgurl = plantimgurl;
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

    public String getPlantapppath() {
        return plantapppath;
    }

    public void setPlantapppath(String plantapppath) {
        this.plantapppath = plantapppath;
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

    public String getBtnDp() {
        return btnDp;
    }

    public void setBtnDp(String btnDp) {
        this.btnDp = btnDp;
    }

    public String getPlantimgurlbak() {
        return plantimgurlbak;
    }

    public void setPlantimgurlbak(String plantimgurlbak) {
        this.plantimgurlbak = plantimgurlbak;
    }

    public String getDescbak() {
        return descbak;
    }

    public void setDescbak(String descbak) {
        this.descbak = descbak;
    }

    public String getApppathbak() {
        return apppathbak;
    }

    public void setApppathbak(String apppathbak) {
        this.apppathbak = apppathbak;
    }
}
