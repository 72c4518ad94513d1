/*
 * Wraps a single DealerListBean in its content field, read and replaced through a plain getter and
 * setter.
 */
package com.qualenor.zdbplatform.bean.dealer_list;

public class DealerList {

    /**
     * content : {}
     */

    private DealerListBean content;

    public DealerListBean getContent() {
        return content;
    }

    public void setContent(DealerListBean content) {
        this.content = content;
    }


}
