package com.qualenor.zdbplatform.bean.crop_toplevel;

import java.util.List;

/**
 * Content of TopLevelPriceContent.
 */
public class TopLevelPriceList {

    private String code;
    private List<TopLevelPriceBean> list;

    public String getCode() {
        return code;
    }

    public List<TopLevelPriceBean> getList() {
        return list;
    }
}
