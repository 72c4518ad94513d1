package com.qualenor.zdbplatform.bean.trailhistorybean;

public class TrailHistoryInfoBean {
}
