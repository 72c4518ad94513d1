package com.qualenor.zdbplatform.bean.big_demand_list;

/**
 * One row of a big demand list (BigDemandListDetail.resultList): the fields of
 * BigDemandListDetail.ResultListBean.
 */
public class BigDemandListBean extends BigDemandListDetail.ResultListBean {
}
