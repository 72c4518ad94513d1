/*
 * Wraps one AnswerList in a package-visible field, read and replaced through a getter and setter.
 */
package com.qualenor.zdbplatform.bean.q_a;

public class AnswerContent {
    AnswerList content;
    public AnswerList getContent() {
        return content;
    }

    public void setContent(AnswerList content) {
        this.content = content;
    }
}
