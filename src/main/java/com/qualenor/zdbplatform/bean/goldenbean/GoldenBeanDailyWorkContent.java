/*
 * Wraps one GoldenBeanDailyWorkList under content, in the same single-field shape as
 * GoldenBalanceContent; it is null until set.
 */
package com.qualenor.zdbplatform.bean.goldenbean;

public class GoldenBeanDailyWorkContent {
    GoldenBeanDailyWorkList content;

    public GoldenBeanDailyWorkList getContent() {
        return content;
    }

    public void setContent(GoldenBeanDailyWorkList content) {
        this.content = content;
    }
}
