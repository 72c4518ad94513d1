/*
 * Wraps a single QueryItemDataBean in a field named content, with only a plain getter and setter.
 */
package com.qualenor.zdbplatform.ui.doubletwelve.bean;

public class QueryContent {
    QueryItemDataBean content;

    public QueryItemDataBean getContent() {
        return content;
    }

    public void setContent(QueryItemDataBean content) {
        this.content = content;
    }
}
