package com.qualenor.zdbplatform.bean.qrcoderecommand;

import com.qualenor.zdbplatform.bean.common.PagemapBean;
import java.util.List;

/**
 * 扫码推荐的用户 (one page). code "0" means success; pageInfo.total is the number of people invited.
 */
public class QRCodeRecommandList {

    private String code;
    private String info;
    private PagemapBean pageInfo;
    private List<QRCodeRecommandItem> list;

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

    public List<QRCodeRecommandItem> getList() {
        return list;
    }

    public void setList(List<QRCodeRecommandItem> list) {
        this.list = list;
    }
}
