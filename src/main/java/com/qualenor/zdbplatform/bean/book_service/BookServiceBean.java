package com.qualenor.zdbplatform.bean.book_service;

import com.qualenor.zdbplatform.bean.common.PagemapBean;
import java.util.List;

/**
 * 我预约的服务 (one page). code "0" means success; pageInfo carries the paging totals.
 */
public class BookServiceBean {

    private String code;
    private String info;
    private PagemapBean pageInfo;
    private List<ListBean> list;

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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
}
