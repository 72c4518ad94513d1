package com.qualenor.zdbplatform.bean.q_a;

import com.qualenor.zdbplatform.bean.common.PagemapBean;
import java.util.List;

/**
 * 回答列表 (one page). code "0" means success; isTaked tells whether an answer was adopted.
 */
public class AnswerList {

    private String code;
    private String info;
    private PagemapBean pagerMap;
    private String isTaked;
    private List<AnswerItemBean> list;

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

    public PagemapBean getPagerMap() {
        return pagerMap;
    }

    public void setPagerMap(PagemapBean pagerMap) {
        this.pagerMap = pagerMap;
    }

    public String getIsTaked() {
        return isTaked;
    }

    public void setIsTaked(String isTaked) {
        this.isTaked = isTaked;
    }

    public List<AnswerItemBean> getList() {
        return list;
    }

    public void setList(List<AnswerItemBean> list) {
        this.list = list;
    }
}
