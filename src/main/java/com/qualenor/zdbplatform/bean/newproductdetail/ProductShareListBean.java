package com.qualenor.zdbplatform.bean.newproductdetail;

/**
 * 拼团分享详情. code "0" means success.
 */
public class ProductShareListBean {

    private String code;
    private String info;
    private ProductShareDataBean data;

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

    public ProductShareDataBean getData() {
        return data;
    }

    public void setData(ProductShareDataBean data) {
        this.data = data;
    }
}
