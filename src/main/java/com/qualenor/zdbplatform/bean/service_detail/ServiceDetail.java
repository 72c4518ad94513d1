/*
 * Wraps a single ServiceDetailBean as its content property, null until setContent is called.
 */
package com.qualenor.zdbplatform.bean.service_detail;

public class ServiceDetail {

    private ServiceDetailBean content;

    public ServiceDetailBean getContent() {
        return content;
    }

    public void setContent(ServiceDetailBean content) {
        this.content = content;
    }
}
