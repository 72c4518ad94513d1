package com.qualenor.zdbplatform.bean.demand_history;

public class DemandHistoryBean {
}
