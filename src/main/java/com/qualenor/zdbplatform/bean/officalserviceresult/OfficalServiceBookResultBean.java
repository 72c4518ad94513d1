/*
 * Carries the values of one booking result as plain mutable fields: status strings, order and
 * pricing strings, a single TillSubFirstBean and a list of TillListBean entries. Each getter
 * returns its field as stored and each setter replaces it, with no checks, conversion or defaults
 * beyond Java's null. Fields are declared apart from their accessors, so product_id and param_id
 * sit below their getters.
 */
package com.qualenor.zdbplatform.bean.officalserviceresult;

import java.util.List;

public class OfficalServiceBookResultBean {

    private TillSubFirstBean tillSubFirst;
    private String code;
    private String order_id;
    private String info;


    private String isFree;
    /**
     * Prices are held as strings, so any caller doing arithmetic must parse them and handle null
     * or non-numeric text itself.
     */
    private String order_price;
    private String totallogist;

    private String area_price_id;
    public String getArea_price_id() {
        return area_price_id;
    }

    public void setArea_price_id(String area_price_id) {
        this.area_price_id = area_price_id;
    }


    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getParam_id() {
        return param_id;
    }

    public void setParam_id(String param_id) {
        this.param_id = param_id;
    }

    private String product_id;
    private String param_id;

    public String getIsFree() {
        return isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getTotallogist() {
        return totallogist;
    }

    public void setTotallogist(String totallogist) {
        this.totallogist = totallogist;
    }




    /**
     * The list is stored and returned by reference, so changes made through getTillList alter this
     * bean's contents.
     */
    private List<TillListBean> tillList;



    public List<TillListBean> getTillList() {
        return tillList;
    }

    public void setTillList(List<TillListBean> tillList) {
        this.tillList = tillList;
    }


    public TillSubFirstBean getTillSubFirst() {
        return tillSubFirst;
    }

    public void setTillSubFirst(TillSubFirstBean tillSubFirst) {
        this.tillSubFirst = tillSubFirst;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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
