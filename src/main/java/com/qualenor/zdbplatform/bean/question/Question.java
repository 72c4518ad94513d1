/*
 * Wraps a single QuestionBean as content, which reads null until setContent is called.
 */
package com.qualenor.zdbplatform.bean.question;

public class Question {

    private QuestionBean content;

    public QuestionBean getContent() {
        return content;
    }

    public void setContent(QuestionBean content) {
        this.content = content;
    }

}
