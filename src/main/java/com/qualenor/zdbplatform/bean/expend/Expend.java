/*
 * Holds one ExpendBean as content; getContent returns null until set.
 */
package com.qualenor.zdbplatform.bean.expend;

public class Expend {

    private ExpendBean content;

    public ExpendBean getContent() {
        return content;
    }

    public void setContent(ExpendBean content) {
        this.content = content;
    }
}
