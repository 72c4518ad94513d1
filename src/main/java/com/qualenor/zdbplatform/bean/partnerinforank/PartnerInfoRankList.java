package com.qualenor.zdbplatform.bean.partnerinforank;

/**
 * 合伙人首页排行. code "0" means success; data holds the day/week rankings.
 */
public class PartnerInfoRankList {

    private String code;
    private PartnerInfoRankBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public PartnerInfoRankBean getData() {
        return data;
    }

    public void setData(PartnerInfoRankBean data) {
        this.data = data;
    }
}
