package com.qualenor.zdbplatform.bean.q_a;

import com.qualenor.zdbplatform.bean.common.PagemapBean;
import java.util.List;

/**
 * 追问列表 (one page). code "0" means success; pageInfo carries the paging totals.
 */
public class QuestioningList {

    private String code;
    private String info;
    private PagemapBean pageInfo;
    private List<QuestionIngItem> list;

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

    public List<QuestionIngItem> getList() {
        return list;
    }

    public void setList(List<QuestionIngItem> list) {
        this.list = list;
    }
}
