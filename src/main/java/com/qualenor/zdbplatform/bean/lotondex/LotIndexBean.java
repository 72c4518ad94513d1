package com.qualenor.zdbplatform.bean.lotondex;

import java.util.List;

/**
 * Content of LotIndexContent: the machines (vehicles) to show on the map.
 */
public class LotIndexBean {

    private String code;
    private String info;
    private List<LotIndexListBean> list;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public List<LotIndexListBean> getList() {
        return list;
    }
}
