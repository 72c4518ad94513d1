package com.qualenor.zdbplatform.bean.product_list;

/**
 * 产品特征标签, parsed from a product's product_extend JSON (keys tab1 to tab4).
 */
public class ProductTabBean {

    private String tab1;
    private String tab2;
    private String tab3;
    private String tab4;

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

    public String getTab3() {
        return tab3;
    }

    public void setTab3(String tab3) {
        this.tab3 = tab3;
    }

    public String getTab4() {
        return tab4;
    }

    public void setTab4(String tab4) {
        this.tab4 = tab4;
    }
}
