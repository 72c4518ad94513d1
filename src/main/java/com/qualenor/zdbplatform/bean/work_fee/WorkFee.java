/*
 * Wraps one WorkFeeBean in a content field, stored and returned without copying.
 */
package com.qualenor.zdbplatform.bean.work_fee;

public class WorkFee {

    private WorkFeeBean content;

    public WorkFeeBean getContent() {
        return content;
    }

    public void setContent(WorkFeeBean content) {
        this.content = content;
    }
}
