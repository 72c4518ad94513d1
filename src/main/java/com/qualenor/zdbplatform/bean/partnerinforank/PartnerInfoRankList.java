package com.qualenor.zdbplatform.bean.partnerinforank;

public class PartnerInfoRankList {
}
