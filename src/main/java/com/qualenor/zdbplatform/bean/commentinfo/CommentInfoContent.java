/*
 * Wraps one CommentInfoList in a package-private content field, which callers read and replace
 * through the getter and setter.
 */
package com.qualenor.zdbplatform.bean.commentinfo;

public class CommentInfoContent {

    CommentInfoList content;

    public CommentInfoList getContent() {
        return content;
    }

    public void setContent(CommentInfoList content) {
        this.content = content;
    }
}
