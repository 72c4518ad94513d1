/*
 * Groups PartnerCustomerBean records with a PagemapBean and a code and info pair. list and
 * visitUsers are separate lists of the same bean type, and each is null until set. All fields are
 * package-private, so classes in this package can read them without the getters.
 */
package com.qualenor.zdbplatform.ui.partner.bean.partnerlist;

import com.qualenor.zdbplatform.bean.common.PagemapBean;

import java.util.List;

public class PartnerCustomerList {

    List<PartnerCustomerBean> list;
    List<PartnerCustomerBean> visitUsers;
    PagemapBean pagerMap;

    public List<PartnerCustomerBean> getList() {
        return list;
    }

    public void setList(List<PartnerCustomerBean> list) {
        this.list = list;
    }

    public List<PartnerCustomerBean> getVisitUsers() {
        return visitUsers;
    }

    public void setVisitUsers(List<PartnerCustomerBean> visitUsers) {
        this.visitUsers = visitUsers;
    }

    public PagemapBean getPagerMap() {
        return pagerMap;
    }

    public void setPagerMap(PagemapBean pagerMap) {
        this.pagerMap = pagerMap;
    }

    /**
     * code and info share one declaration placed after the other accessors, and that position has
     * no effect on behaviour.
     */
    String code, info;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
