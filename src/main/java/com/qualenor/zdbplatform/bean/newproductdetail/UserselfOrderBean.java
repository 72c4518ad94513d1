package com.qualenor.zdbplatform.bean.newproductdetail;

/**
 * 用户自己在该拼团中的订单. task_price is text.
 */
public class UserselfOrderBean {

    private String task_price;

    public String getTask_price() {
        return task_price;
    }

    public void setTask_price(String task_price) {
        this.task_price = task_price;
    }
}
