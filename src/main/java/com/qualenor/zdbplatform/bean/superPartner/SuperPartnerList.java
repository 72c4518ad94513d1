package com.qualenor.zdbplatform.bean.superPartner;

/**
 * 合伙人信息. code "0" means success. partner is the user's own partner shop, superPartner the one just created; either may be null.
 */
public class SuperPartnerList {

    private String code;
    private String info;
    private SuperPartnerBean partner;
    private SuperPartnerBean superPartner;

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

    public SuperPartnerBean getPartner() {
        return partner;
    }

    public void setPartner(SuperPartnerBean partner) {
        this.partner = partner;
    }

    public SuperPartnerBean getSuperPartner() {
        return superPartner;
    }

    public void setSuperPartner(SuperPartnerBean superPartner) {
        this.superPartner = superPartner;
    }
}
