package com.qualenor.zdbplatform.bean.group_order;

import java.util.List;

/**
 * Content of GroupOrder: the group orders.
 */
public class GroupOrderBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }
}
