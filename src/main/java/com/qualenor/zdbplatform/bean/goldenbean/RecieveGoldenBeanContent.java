/*
 * Wraps one RecieveGoldenBeanList under content, in the same shape as the other Content wrappers;
 * it is null until set.
 */
package com.qualenor.zdbplatform.bean.goldenbean;

public class RecieveGoldenBeanContent {
    RecieveGoldenBeanList content;

    public RecieveGoldenBeanList getContent() {
        return content;
    }

    public void setContent(RecieveGoldenBeanList content) {
        this.content = content;
    }
}
