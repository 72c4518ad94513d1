package com.qualenor.zdbplatform.bean.group_purchase_book_list;

import java.util.List;

/**
 * Answer of getGroupPurchaseOrderList: the user's group purchase orders.
 */
public class GroupBookList {

    private List<OrderInfosBean> list;

    public List<OrderInfosBean> getList() {
        return list;
    }
}
