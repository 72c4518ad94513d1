package com.qualenor.zdbplatform.bean.my_group;

import com.qualenor.zdbplatform.bean.common.PagemapBean;
import java.util.List;

/**
 * 我的拼团 (one page). code "0" means success.
 */
public class MyGroupBean {

    private String code;
    private String info;
    private List<GroupInfo> list;
    private PagemapBean pageInfo;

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

    public List<GroupInfo> getList() {
        return list;
    }

    public void setList(List<GroupInfo> list) {
        this.list = list;
    }

    public PagemapBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PagemapBean pageInfo) {
        this.pageInfo = pageInfo;
    }
}
