package com.qualenor.zdbplatform.bean.newproductdetail;

/**
 * 产品标签, parsed from the product_extend JSON of a product detail (keys tab1, tab2).
 */
public class ProductLabelExtendBean {

    private String tab1;
    private String tab2;

    public String getTab1() {
        return tab1;
    }

    public void setTab1(String tab1) {
        this.tab1 = tab1;
    }

    public String getTab2() {
        return tab2;
    }

    public void setTab2(String tab2) {
        this.tab2 = tab2;
    }
}
