package com.qualenor.zdbplatform.bean.common;

/**
 * Paging data of a list answer.
 */
public class PagemapBean {

    private String total;
    private String totalPage;

    public String getTotal() {
        return total;
    }

    public String getTotalPage() {
        return totalPage;
    }
}
