package com.qualenor.zdbplatform.bean.partner_join_stauts;

/**
 * 合伙人申请状态. code "1" means an application exists (see data), "2" the area is full, "0" not applied.
 */
public class PartnerJoinStatusBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
