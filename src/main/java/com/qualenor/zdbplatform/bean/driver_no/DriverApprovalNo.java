/*
 * Wraps a single DriverApprovalNoBean in its content field, which is read and replaced through a
 * plain getter and setter.
 */
package com.qualenor.zdbplatform.bean.driver_no;

public class DriverApprovalNo {

    /**
     * content : {}
     */

    private DriverApprovalNoBean content;

    public DriverApprovalNoBean getContent() {
        return content;
    }

    public void setContent(DriverApprovalNoBean content) {
        this.content = content;
    }


}
