package com.qualenor.zdbplatform.bean.producttransmoney;

/**
 * 运费信息. code "0" means success.
 */
public class ProductTransMoneyList {

    private String code;
    private ProductTransMoneyBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ProductTransMoneyBean getData() {
        return data;
    }

    public void setData(ProductTransMoneyBean data) {
        this.data = data;
    }
}
