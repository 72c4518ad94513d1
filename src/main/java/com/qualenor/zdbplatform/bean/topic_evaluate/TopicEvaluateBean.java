package com.qualenor.zdbplatform.bean.topic_evaluate;

import com.qualenor.zdbplatform.bean.common.PagemapBean;
import java.util.List;

/**
 * 话题评论 (one page). code "0" means success; pageInfo carries the paging totals.
 */
public class TopicEvaluateBean {

    private String code;
    private String info;
    private PagemapBean pageInfo;
    private List<Evaluate> data;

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

    public List<Evaluate> getData() {
        return data;
    }

    public void setData(List<Evaluate> data) {
        this.data = data;
    }
}
