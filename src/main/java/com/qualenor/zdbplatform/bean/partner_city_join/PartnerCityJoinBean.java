package com.qualenor.zdbplatform.bean.partner_city_join;

public class PartnerCityJoinBean {
}
