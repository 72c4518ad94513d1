/*
 * Wraps one HostOrderBean under content, which stays null until setContent is called.
 */
package com.qualenor.zdbplatform.bean.host_order;

public class HostOrder {

    private HostOrderBean content;

    public HostOrderBean getContent() {
        return content;
    }

    public void setContent(HostOrderBean content) {
        this.content = content;
    }
}
