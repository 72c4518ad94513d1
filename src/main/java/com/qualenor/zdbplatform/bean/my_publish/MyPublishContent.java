/*
 * Wraps one MyPublishList as content; the field is package-private, not private.
 */
package com.qualenor.zdbplatform.bean.my_publish;

public class MyPublishContent {
    MyPublishList content;

    public MyPublishList getContent() {
        return content;
    }

    public void setContent(MyPublishList content) {
        this.content = content;
    }
}
