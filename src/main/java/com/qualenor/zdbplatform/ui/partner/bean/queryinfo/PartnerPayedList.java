/*
 * Holds a code and info pair, three more String values and one PartnerItem from the partnerDetail
 * package, each behind a plain getter and setter. Every field is package-private and null until
 * set, and nothing here validates or converts values.
 */
package com.qualenor.zdbplatform.ui.partner.bean.queryinfo;

import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerItem;

public class PartnerPayedList {

    String code;
    String info;
    String isJustBeing;
    /**
     * The accessors keep this field's mixed casing, so the getter is getIs_Partner rather than
     * getIsPartner.
     */
    String is_Partner;
    String partner_desc;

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

    public String getIsJustBeing() {
        return isJustBeing;
    }

    public void setIsJustBeing(String isJustBeing) {
        this.isJustBeing = isJustBeing;
    }

    public String getIs_Partner() {
        return is_Partner;
    }

    public void setIs_Partner(String is_Partner) {
        this.is_Partner = is_Partner;
    }

    public String getPartner_desc() {
        return partner_desc;
    }

    public void setPartner_desc(String partner_desc) {
        this.partner_desc = partner_desc;
    }

    /**
     * partner is declared after the String accessors and is the only field that is not a String.
     */
    PartnerItem partner;

    public PartnerItem getPartner() {
        return partner;
    }

    public void setPartner(PartnerItem partner) {
        this.partner = partner;
    }
}
