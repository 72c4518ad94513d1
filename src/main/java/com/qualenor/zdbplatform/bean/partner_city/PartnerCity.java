/*
 * Wraps one PartnerCityBean as content, which per the sample carries the city's id, name, number,
 * status and coordinates along with a code and an info message.
 */
package com.qualenor.zdbplatform.bean.partner_city;

public class PartnerCity {

    /**
     * content : {"lng":"116.46","lat":"36.38","partner_city_id":"3126","city_name":"宁津县","info":"合伙人城市查询成功","code":1,"city_no":"540","city_status":"1"}
     */

    private PartnerCityBean content;

    public PartnerCityBean getContent() {
        return content;
    }

    public void setContent(PartnerCityBean content) {
        this.content = content;
    }
}
