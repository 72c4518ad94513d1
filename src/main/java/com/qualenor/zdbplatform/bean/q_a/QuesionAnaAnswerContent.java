/*
 * Wraps one QuesionAnaAnswerList in a package-visible field, read and replaced through a getter
 * and setter.
 */
package com.qualenor.zdbplatform.bean.q_a;

public class QuesionAnaAnswerContent {
    QuesionAnaAnswerList content;

    public QuesionAnaAnswerList getContent() {
        return content;
    }

    public void setContent(QuesionAnaAnswerList content) {
        this.content = content;
    }
}
