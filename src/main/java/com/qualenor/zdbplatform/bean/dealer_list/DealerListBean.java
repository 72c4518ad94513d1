package com.qualenor.zdbplatform.bean.dealer_list;

import java.util.List;

/**
 * Content of DealerList: one page of dealers.
 */
public class DealerListBean {

    private String code;
    private String info;
    private List<ListBean> list;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public List<ListBean> getList() {
        return list;
    }
}
