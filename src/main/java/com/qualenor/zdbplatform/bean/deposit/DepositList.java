/*
 * Holds a list of DepositListBean entries as its content. The getter returns that same list, not a
 * copy.
 */
package com.qualenor.zdbplatform.bean.deposit;

import java.util.List;

public class DepositList {

    private List<DepositListBean> content;

    public List<DepositListBean> getContent() {
        return content;
    }

    public void setContent(List<DepositListBean> content) {
        this.content = content;
    }

}
