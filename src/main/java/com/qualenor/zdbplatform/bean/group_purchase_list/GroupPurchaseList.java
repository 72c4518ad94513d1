package com.qualenor.zdbplatform.bean.group_purchase_list;

import java.util.List;

/**
 * Answer of getGroupPurchaseList: the group purchases of a city.
 */
public class GroupPurchaseList {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }
}
