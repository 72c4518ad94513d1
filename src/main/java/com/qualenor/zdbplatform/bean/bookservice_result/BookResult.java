/*
 * Wraps one BookResultBean in a content field, which callers read and replace through the getter
 * and setter.
 */
package com.qualenor.zdbplatform.bean.bookservice_result;

public class BookResult {
    private BookResultBean content;

    public BookResultBean getContent() {
        return content;
    }

    public void setContent(BookResultBean content) {
        this.content = content;
    }
}
