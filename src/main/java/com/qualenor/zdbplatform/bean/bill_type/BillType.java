/*
 * Wraps a list of BillTypeBean items in one content property, keeping the caller's list reference
 * as given.
 */
package com.qualenor.zdbplatform.bean.bill_type;

import java.util.List;

public class BillType {


    private List<BillTypeBean> content;

    public List<BillTypeBean> getContent() {
        return content;
    }

    public void setContent(List<BillTypeBean> content) {
        this.content = content;
    }


}
