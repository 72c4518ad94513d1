/*
 * Holds one EvaluateDetail as content; getContent returns null until setContent runs.
 */
package com.qualenor.zdbplatform.bean.evaluate_detail;

public class EvaluateDetailContent {
    private EvaluateDetail content;

    public EvaluateDetail getContent() {
        return content;
    }

    public void setContent(EvaluateDetail content) {
        this.content = content;
    }
}
