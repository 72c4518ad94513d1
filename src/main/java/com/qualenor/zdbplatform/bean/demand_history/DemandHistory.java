/*
 * Wraps a single DemandHistoryBean in its content field, read and replaced through a plain getter
 * and setter.
 */
package com.qualenor.zdbplatform.bean.demand_history;

public class DemandHistory {

    /**
     * content : {}
     */

    private DemandHistoryBean content;

    public DemandHistoryBean getContent() {
        return content;
    }

    public void setContent(DemandHistoryBean content) {
        this.content = content;
    }


}
