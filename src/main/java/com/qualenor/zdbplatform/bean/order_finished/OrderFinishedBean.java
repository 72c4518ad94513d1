package com.qualenor.zdbplatform.bean.order_finished;

public class OrderFinishedBean {
}
