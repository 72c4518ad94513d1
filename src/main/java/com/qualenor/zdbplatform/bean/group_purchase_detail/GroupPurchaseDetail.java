package com.qualenor.zdbplatform.bean.group_purchase_detail;

import java.util.List;

/**
 * Answer of getGroupPurchaseDetail: the product and its group purchase levels (atoms).
 */
public class GroupPurchaseDetail {

    private ProductBean product;
    private List<AtomBean> atomList;

    public ProductBean getProduct() {
        return product;
    }

    public List<AtomBean> getAtomList() {
        return atomList;
    }
}
