package com.qualenor.zdbplatform.ui.doubletwelve.bean;

/**
 * 用户已报名的活动产品. activity_product_id is empty when nothing has been booked yet.
 */
public class ProductActivityBean {

    private String activity_product_id;

    public String getActivity_product_id() {
        return activity_product_id;
    }

    public void setActivity_product_id(String activity_product_id) {
        this.activity_product_id = activity_product_id;
    }
}
