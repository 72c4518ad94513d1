package com.qualenor.zdbplatform.bean.order_service;

/**
 * 农服订单列表 (the content of OrderServiceContent). No screen reads its fields.
 */
public class OrderServiceList {

}
