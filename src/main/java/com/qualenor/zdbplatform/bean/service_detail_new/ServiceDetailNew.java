/*
 * Holds one ServiceDetailNewBean under content, which stays null until setContent is called, with
 * no other logic.
 */
package com.qualenor.zdbplatform.bean.service_detail_new;

public class ServiceDetailNew {
    private ServiceDetailNewBean content;

    public ServiceDetailNewBean getContent() {
        return content;
    }

    public void setContent(ServiceDetailNewBean content) {
        this.content = content;
    }
}
