/*
 * Wraps one PartnerCityJoinBean as content; getContent returns null until setContent has been
 * called.
 */
package com.qualenor.zdbplatform.bean.partner_city_join;

//我的城市的人员
public class PartnerCityJoin {

    private PartnerCityJoinBean content;

    public PartnerCityJoinBean getContent() {
        return content;
    }

    public void setContent(PartnerCityJoinBean content) {
        this.content = content;
    }
}
