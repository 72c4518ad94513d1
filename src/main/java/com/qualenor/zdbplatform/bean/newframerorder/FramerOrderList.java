package com.qualenor.zdbplatform.bean.newframerorder;

import com.qualenor.zdbplatform.bean.common.PagemapBean;

import java.util.List;

/**
 * 农场订单列表 (the content of FramerOrderContent). code "0" means success; pageInfo carries the
 * paging totals.
 */
public class FramerOrderList {

    private String code;
    private String info;
    private PagemapBean pageInfo;
    private List<FramerOrderBean> list;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public PagemapBean getPageInfo() {
        return pageInfo;
    }

    public List<FramerOrderBean> getList() {
        return list;
    }
}
