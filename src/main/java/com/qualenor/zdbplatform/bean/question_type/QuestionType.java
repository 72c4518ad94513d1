/*
 * Wraps a single QuestionTypeBean as content, which reads null until setContent is called.
 */
package com.qualenor.zdbplatform.bean.question_type;

public class QuestionType {

    private QuestionTypeBean content;

    public QuestionTypeBean getContent() {
        return content;
    }

    public void setContent(QuestionTypeBean content) {
        this.content = content;
    }

}
