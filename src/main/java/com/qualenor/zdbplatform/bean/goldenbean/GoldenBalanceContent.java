/*
 * Wraps a single GoldenBeanBalanceList under the content property, which stays null until
 * setContent is called.
 */
package com.qualenor.zdbplatform.bean.goldenbean;

public class GoldenBalanceContent {
    GoldenBeanBalanceList content;

    public GoldenBeanBalanceList getContent() {
        return content;
    }

    public void setContent(GoldenBeanBalanceList content) {
        this.content = content;
    }
}
