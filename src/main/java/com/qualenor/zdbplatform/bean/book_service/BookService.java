/*
 * Wraps one BookServiceBean in a single content field, which callers read and replace through the
 * getter and setter.
 */
package com.qualenor.zdbplatform.bean.book_service;

public class BookService {
    private BookServiceBean content;

    public BookServiceBean getContent() {
        return content;
    }

    public void setContent(BookServiceBean content) {
        this.content = content;
    }
}
