package com.qualenor.zdbplatform.bean.productdetail;

/**
 * 产品参数: label and value.
 */
public class AttrBean {

    private String attrLabel;
    private String attrValue;

    public String getAttrLabel() {
        return attrLabel;
    }

    public void setAttrLabel(String attrLabel) {
        this.attrLabel = attrLabel;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }
}
