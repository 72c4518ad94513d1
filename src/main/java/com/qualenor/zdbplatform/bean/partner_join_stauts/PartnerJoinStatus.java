/*
 * Wraps one PartnerJoinStatusBean, whose sample carries a status string and a message text.
 */
package com.qualenor.zdbplatform.bean.partner_join_stauts;

public class PartnerJoinStatus {

    /**
     * content : {"status":"0","msg":"初级合伙人审核中"}
     */

    private PartnerJoinStatusBean content;

    public PartnerJoinStatusBean getContent() {
        return content;
    }

    public void setContent(PartnerJoinStatusBean content) {
        this.content = content;
    }

}
