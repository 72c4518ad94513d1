/*
 * Groups a status code, info text, a PagemapBean of paging data, the list of ShopCartItemBean
 * entries and a total order price. Each is set independently through its own setter, with no
 * checks.
 */
package com.qualenor.zdbplatform.bean.shopcartbean;

import com.qualenor.zdbplatform.bean.common.PagemapBean;

import java.util.List;

public class ShopCartList {
    String code;
    String info;
    PagemapBean pageInfo;
    List<ShopCartItemBean> list;
    String totalOrderPrice;//总价

    public String getTotalOrderPrice() {
        return totalOrderPrice;
    }

    public void setTotalOrderPrice(String totalOrderPrice) {
        this.totalOrderPrice = totalOrderPrice;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public PagemapBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PagemapBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<ShopCartItemBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getList.
     */
    public void setList(List<ShopCartItemBean> list) {
        this.list = list;
    }
}
