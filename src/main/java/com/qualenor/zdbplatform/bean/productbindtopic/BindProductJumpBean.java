package com.qualenor.zdbplatform.bean.productbindtopic;

/**
 * 视频绑定产品的跳转参数, parsed from app_url JSON. active is the class name of the screen to open.
 */
public class BindProductJumpBean {

    private String active;
    private String product_id;

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}
