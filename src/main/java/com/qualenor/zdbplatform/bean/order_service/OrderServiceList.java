package com.qualenor.zdbplatform.bean.order_service;

import com.qualenor.zdbplatform.bean.common.PagemapBean;

import java.util.List;

/**
 * 订单农业收购需求列表 (the content of OrderServiceContent). code "0" means success; pageInfo
 * carries the paging totals.
 */
public class OrderServiceList {

    private String code;
    private String info;
    private PagemapBean pageInfo;
    private List<OrderServiceItemBean> list;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public PagemapBean getPageInfo() {
        return pageInfo;
    }

    public List<OrderServiceItemBean> getList() {
        return list;
    }
}
