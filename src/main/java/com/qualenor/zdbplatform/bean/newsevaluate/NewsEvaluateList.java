package com.qualenor.zdbplatform.bean.newsevaluate;

import com.qualenor.zdbplatform.bean.common.PagemapBean;
import java.util.List;

/**
 * 资讯评论 (one page). code "0" means success; pageInfo carries the paging totals.
 */
public class NewsEvaluateList {

    private String code;
    private String info;
    private PagemapBean pageInfo;
    private List<NewsEvaluateItem> data;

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

    public List<NewsEvaluateItem> getData() {
        return data;
    }

    public void setData(List<NewsEvaluateItem> data) {
        this.data = data;
    }
}
