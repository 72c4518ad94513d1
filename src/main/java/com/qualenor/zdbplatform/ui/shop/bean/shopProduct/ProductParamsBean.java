package com.qualenor.zdbplatform.ui.shop.bean.shopProduct;

/**
 * 店铺产品的一个规格. Prices are text; extend_eight is the stock.
 */
public class ProductParamsBean {

    private String params_id;
    private String params_name;
    private String original_price;
    private String activity_price;
    private String extend_eight;

    public String getParams_id() {
        return params_id;
    }

    public void setParams_id(String params_id) {
        this.params_id = params_id;
    }

    public String getParams_name() {
        return params_name;
    }

    public void setParams_name(String params_name) {
        this.params_name = params_name;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public void setActivity_price(String activity_price) {
        this.activity_price = activity_price;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }
}
