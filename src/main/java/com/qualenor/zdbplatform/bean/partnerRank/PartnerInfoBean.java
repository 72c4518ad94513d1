package com.qualenor.zdbplatform.bean.partnerRank;

public class PartnerInfoBean {
}
