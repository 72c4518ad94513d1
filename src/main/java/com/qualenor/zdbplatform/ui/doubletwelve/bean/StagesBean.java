package com.qualenor.zdbplatform.ui.doubletwelve.bean;

/**
 * 一期付款. type "0" means value is a fixed amount per unit, otherwise value multiplies the price; value is text.
 */
public class StagesBean {

    private String type;
    private String value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
