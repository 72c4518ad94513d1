/*
 * Wraps a single QuestioningList in its content field, which stays null until setContent runs.
 */
package com.qualenor.zdbplatform.bean.q_a;

public class QuestioningContent {

    QuestioningList content;

    public QuestioningList getContent() {
        return content;
    }

    public void setContent(QuestioningList content) {
        this.content = content;
    }
}
