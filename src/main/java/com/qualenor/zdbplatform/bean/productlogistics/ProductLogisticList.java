package com.qualenor.zdbplatform.bean.productlogistics;

import java.util.List;

/**
 * 订单物流. code "0" means success; productLogistic lists the shipments.
 */
public class ProductLogisticList {

    private String code;
    private String info;
    private List<ProductLogisticBean> productLogistic;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<ProductLogisticBean> getProductLogistic() {
        return productLogistic;
    }

    public void setProductLogistic(List<ProductLogisticBean> productLogistic) {
        this.productLogistic = productLogistic;
    }
}
