package com.qualenor.zdbplatform.ui.shop.bean.shopOrder;

import com.qualenor.zdbplatform.bean.common.PagemapBean;
import java.util.List;

/**
 * 店铺订单 (one page). code "0" means success.
 */
public class ShopOrderList {

    private String code;
    private String info;
    private PagemapBean pageInfo;
    private List<ShopOrderBean> list;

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

    public List<ShopOrderBean> getList() {
        return list;
    }

    public void setList(List<ShopOrderBean> list) {
        this.list = list;
    }
}
