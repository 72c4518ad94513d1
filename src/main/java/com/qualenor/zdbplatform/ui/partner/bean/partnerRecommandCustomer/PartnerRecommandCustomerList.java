package com.qualenor.zdbplatform.ui.partner.bean.partnerRecommandCustomer;

public class PartnerRecommandCustomerList {
}
