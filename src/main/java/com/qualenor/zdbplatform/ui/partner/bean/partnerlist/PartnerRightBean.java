package com.qualenor.zdbplatform.ui.partner.bean.partnerlist;

/**
 * 合伙人权益: an icon url and two lines of text, built on the client.
 */
public class PartnerRightBean {

    private String picPath;
    private String info1;
    private String info2;

    public PartnerRightBean(String picPath, String info1, String info2) {
        this.picPath = picPath;
        this.info1 = info1;
        this.info2 = info2;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getInfo1() {
        return info1;
    }

    public void setInfo1(String info1) {
        this.info1 = info1;
    }

    public String getInfo2() {
        return info2;
    }

    public void setInfo2(String info2) {
        this.info2 = info2;
    }
}
