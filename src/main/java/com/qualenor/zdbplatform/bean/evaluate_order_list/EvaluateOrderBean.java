package com.qualenor.zdbplatform.bean.evaluate_order_list;

public class EvaluateOrderBean {
}
