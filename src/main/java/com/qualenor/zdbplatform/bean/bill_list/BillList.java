/*
 * Wraps a list of BillListBean items in one content property, keeping the caller's list reference
 * exactly as given.
 */
package com.qualenor.zdbplatform.bean.bill_list;

import java.util.List;

public class BillList {


    private List<BillListBean> content;

    public List<BillListBean> getContent() {
        return content;
    }

    public void setContent(List<BillListBean> content) {
        this.content = content;
    }
}
