package com.qualenor.zdbplatform.bean.newproductdetail;

/**
 * 活动产品详情. code "0" means success.
 */
public class NewProductDetailBean {

    private String code;
    private String info;
    private ProductDataBean data;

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

    public ProductDataBean getData() {
        return data;
    }

    public void setData(ProductDataBean data) {
        this.data = data;
    }
}
