package com.qualenor.zdbplatform.bean.superpartnerordercount;

public class PartnerOrderCountList {
}
