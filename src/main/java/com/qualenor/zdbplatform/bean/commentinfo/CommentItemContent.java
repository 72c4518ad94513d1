/*
 * Wraps one CommentItemList in a package-private content field, exposed through a plain getter and
 * setter.
 */
package com.qualenor.zdbplatform.bean.commentinfo;

public class CommentItemContent {

    CommentItemList  content;

    public CommentItemList  getContent() {
        return content;
    }

    public void setContent(CommentItemList  content) {
        this.content = content;
    }
}
