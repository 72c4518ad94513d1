package com.qualenor.zdbplatform.bean.service_list;

public class ServiceListBean {
}
