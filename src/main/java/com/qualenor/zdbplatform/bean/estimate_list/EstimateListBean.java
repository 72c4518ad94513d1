package com.qualenor.zdbplatform.bean.estimate_list;

public class EstimateListBean {
}
