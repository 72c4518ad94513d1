/*
 * Wraps one NewsList as content, stored by reference and null until set.
 */
package com.qualenor.zdbplatform.bean.newsdetail;

public class NewsDetailContent {

    NewsList content;

    public NewsList getContent() {
        return content;
    }

    public void setContent(NewsList content) {
        this.content = content;
    }
}
