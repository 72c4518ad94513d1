/*
 * Gathers a code, an order_id, an info text, a totalLogist text, a till, a tillSubFirst, a
 * productOrder and a tillList of ShopCartTillItemBean, each in a package-private field behind a
 * plain getter and setter with no other logic.
 */
package com.qualenor.zdbplatform.bean.shopcart_calculator;

import java.util.List;

public class ShopCartCalculatorList {

    String   code ;
    ShopCartTillBean till ;
    /**
     * Typed as ShopCartTillBean, so it carries the till field set (pay_user_id, by_stages and so
     * on) rather than the per-item fields of ShopCartTillItemBean.
     */
    ShopCartTillBean tillSubFirst  ;
    ShopCartProductOrder productOrder ;
    /**
     * setTillList stores the caller's list itself, so later changes to that list show through
     * getTillList; null until set.
     */
    List<ShopCartTillItemBean> tillList ;
    String order_id ;
    String info ;
    String totalLogist ;

    public String getTotalLogist() {
        return totalLogist;
    }

    public void setTotalLogist(String totalLogist) {
        this.totalLogist = totalLogist;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ShopCartTillBean getTill() {
        return till;
    }

    public void setTill(ShopCartTillBean till) {
        this.till = till;
    }

    public ShopCartTillBean getTillSubFirst() {
        return tillSubFirst;
    }

    public void setTillSubFirst(ShopCartTillBean tillSubFirst) {
        this.tillSubFirst = tillSubFirst;
    }

    public ShopCartProductOrder getProductOrder() {
        return productOrder;
    }

    public void setProductOrder(ShopCartProductOrder productOrder) {
        this.productOrder = productOrder;
    }

    public List<ShopCartTillItemBean> getTillList() {
        return tillList;
    }

    public void setTillList(List<ShopCartTillItemBean> tillList) {
        this.tillList = tillList;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
