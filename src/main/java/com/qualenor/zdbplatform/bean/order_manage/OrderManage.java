package com.qualenor.zdbplatform.bean.order_manage;

import com.qualenor.zdbplatform.bean.common.PagemapBean;
import java.util.List;

/**
 * 订单列表 (one page). code "0" means success; pageInfo carries the paging totals.
 */
public class OrderManage {

    private String code;
    private String info;
    private PagemapBean pageInfo;
    private List<OrderInfosBean> list;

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

    public PagemapBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PagemapBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<OrderInfosBean> getList() {
        return list;
    }

    public void setList(List<OrderInfosBean> list) {
        this.list = list;
    }
}
