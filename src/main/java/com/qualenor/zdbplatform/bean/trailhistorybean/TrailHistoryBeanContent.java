/*
 * Wraps one TrailHistoryBean in a content field, which adds one level of nesting above code and
 * info.
 */
package com.qualenor.zdbplatform.bean.trailhistorybean;

public class TrailHistoryBeanContent {

    TrailHistoryBean content;

    public TrailHistoryBean getContent() {
        return content;
    }

    public void setContent(TrailHistoryBean content) {
        this.content = content;
    }
}
