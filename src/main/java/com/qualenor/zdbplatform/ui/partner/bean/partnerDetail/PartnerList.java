package com.qualenor.zdbplatform.ui.partner.bean.partnerDetail;

public class PartnerList {
}
