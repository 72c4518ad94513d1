/*
 * Pairs a person_num with a price, both kept as unparsed Strings that stay null until set, behind
 * plain accessors with no logic.
 */
package com.qualenor.zdbplatform.bean.newproductdetail;

public class DiscountValueBean {

    private String person_num;
    private String price;

    public String getPerson_num() {
        return person_num;
    }

    public void setPerson_num(String person_num) {
        this.person_num = person_num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
