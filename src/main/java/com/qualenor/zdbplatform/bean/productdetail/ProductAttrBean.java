package com.qualenor.zdbplatform.bean.productdetail;

import java.util.List;

/**
 * 一组产品参数 with its group name.
 */
public class ProductAttrBean {

    private String attrClassifyName;
    private List<AttrBean> attrList;

    public String getAttrClassifyName() {
        return attrClassifyName;
    }

    public void setAttrClassifyName(String attrClassifyName) {
        this.attrClassifyName = attrClassifyName;
    }

    public List<AttrBean> getAttrList() {
        return attrList;
    }

    public void setAttrList(List<AttrBean> attrList) {
        this.attrList = attrList;
    }
}
