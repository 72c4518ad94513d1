/*
 * Wraps one SubmitFirstResultBean in a field named content, reached through a plain getter and
 * setter.
 */
package com.qualenor.zdbplatform.ui.doubletwelve.bean;

public class SubmitFirstResultContent {
    SubmitFirstResultBean content;

    public SubmitFirstResultBean getContent() {
        return content;
    }

    public void setContent(SubmitFirstResultBean content) {
        this.content = content;
    }
}
