package com.qualenor.zdbplatform.bean.integral;

import java.util.List;

/**
 * The point records of one month.
 */
public class ContentListBean {

    private String list_time;
    private List<ListBean> list;

    public String getList_time() {
        return list_time;
    }

    public List<ListBean> getList() {
        return list;
    }
}
