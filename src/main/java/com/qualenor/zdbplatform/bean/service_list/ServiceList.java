/*
 * Wraps one ServiceListBean under content, which stays null until setContent is called.
 */
package com.qualenor.zdbplatform.bean.service_list;

public class ServiceList {
    private ServiceListBean content;

    public ServiceListBean getContent() {
        return content;
    }

    public void setContent(ServiceListBean content) {
        this.content = content;
    }
}
