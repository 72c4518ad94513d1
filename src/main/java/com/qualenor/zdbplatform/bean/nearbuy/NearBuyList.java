package com.qualenor.zdbplatform.bean.nearbuy;

import com.qualenor.zdbplatform.bean.common.PagemapBean;
import java.util.List;

/**
 * 附近在买 (one page). code "0" means success; the entries are under data.
 */
public class NearBuyList {

    private String code;
    private String info;
    private PagemapBean pageInfo;
    private List<NearBuyItem> data;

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

    public List<NearBuyItem> getData() {
        return data;
    }

    public void setData(List<NearBuyItem> data) {
        this.data = data;
    }
}
