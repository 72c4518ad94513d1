package com.qualenor.zdbplatform.bean.partner_city;

public class PartnerCityBean {
}
