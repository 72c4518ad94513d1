/*
 * Wraps one CommentList in a package-private content field with a getter and setter.
 */
package com.qualenor.zdbplatform.bean.commentinfo;

public class CommentContent {

    CommentList content;

    public CommentList getContent() {
        return content;
    }

    public void setContent(CommentList content) {
        this.content = content;
    }
}
