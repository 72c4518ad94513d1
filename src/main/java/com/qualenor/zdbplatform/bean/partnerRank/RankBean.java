/*
 * Describes one partner's ranking entry: the partner id, a nested PartnerInfoBean, the rank
 * position, a time text and a data count, each with one getter and setter.
 */
package com.qualenor.zdbplatform.bean.partnerRank;

public class RankBean {
    /**
     * partner_id : 10
     * partnerInfo : {"is_origin":"0","partner_status":"1","partner_level":"合伙人","id":"10","host_id":"0"}
     * rank : 2
     * pertime : 49秒43
     */

    private PartnerInfoBean partnerInfo;
    private String partner_id;
    /**
     * rank is stored as a String even though the RankList sample shows it as a bare number, so
     * comparisons must parse it; sorting it as text would put "10" before "2".
     */
    private String rank;
    /**
     * pertime is free text with a unit suffix in the sample ("49秒43"), not a number, so it cannot
     * be parsed directly for arithmetic.
     */
    private String pertime;
    private String dataCount;

    public PartnerInfoBean getPartnerInfo() {
        return partnerInfo;
    }

    public void setPartnerInfo(PartnerInfoBean partnerInfo) {
        this.partnerInfo = partnerInfo;
    }

    public String getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getPertime() {
        return pertime;
    }

    public void setPertime(String pertime) {
        this.pertime = pertime;
    }

    public String getDataCount() {
        return dataCount;
    }

    public void setDataCount(String dataCount) {
        this.dataCount = dataCount;
    }
}
