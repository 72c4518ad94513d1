package com.qualenor.zdbplatform.ui.partner.bean.partnerDetail;

/**
 * 合伙人信息. is_Partner "1" means the user is a partner; differenceDays is how many days remain, as text.
 */
public class PartnerList {

    private String code;
    private String info;
    private String is_Partner;
    private String differenceDays;
    private PartnerItem partner;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getIs_Partner() {
        return is_Partner;
    }

    public void setIs_Partner(String is_Partner) {
        this.is_Partner = is_Partner;
    }

    public String getDifferenceDays() {
        return differenceDays;
    }

    public void setDifferenceDays(String differenceDays) {
        this.differenceDays = differenceDays;
    }

    public PartnerItem getPartner() {
        return partner;
    }

    public void setPartner(PartnerItem partner) {
        this.partner = partner;
    }
}
