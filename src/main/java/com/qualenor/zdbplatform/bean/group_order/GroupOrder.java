/*
 * Wraps one GroupOrderBean under a private content field, which is null until setContent is
 * called.
 */
package com.qualenor.zdbplatform.bean.group_order;

public class GroupOrder {

    private GroupOrderBean content;

    public GroupOrderBean getContent() {
        return content;
    }

    public void setContent(GroupOrderBean content) {
        this.content = content;
    }

}
