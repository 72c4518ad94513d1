package com.qualenor.zdbplatform.bean.videoproduct;

/**
 * 视频绑定的商品. extend_eight holds the labels, separated by ';'.
 */
public class VProductInfoBean {

    private String product_name;
    private String product_cover_image;
    private String extend_eight;

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_cover_image() {
        return product_cover_image;
    }

    public void setProduct_cover_image(String product_cover_image) {
        this.product_cover_image = product_cover_image;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }
}
