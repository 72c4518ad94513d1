/*
 * Holds a list of ServiceListBeanDetail as content; the getter returns the same list reference it
 * was given, so changes made through either show in both, and it is null until set.
 */
package com.qualenor.zdbplatform.bean.myservice;

import com.qualenor.zdbplatform.bean.service_list.ServiceListBeanDetail;

import java.util.List;

public class Myservice {


    private List<ServiceListBeanDetail> content;

    public List<ServiceListBeanDetail> getContent() {
        return content;
    }

    public void setContent(List<ServiceListBeanDetail> content) {
        this.content = content;
    }
}
