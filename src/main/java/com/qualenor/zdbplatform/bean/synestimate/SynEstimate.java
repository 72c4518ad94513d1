/*
 * Wraps one SynEstimateBean in a private content field, which stays null until setContent() is
 * called.
 */
package com.qualenor.zdbplatform.bean.synestimate;

public class SynEstimate {
    private SynEstimateBean content;

    public SynEstimateBean getContent() {
        return content;
    }

    public void setContent(SynEstimateBean content) {
        this.content = content;
    }
}
