/*
 * Holds a single EvaluateResultBean as content, set and read unchanged; null until setContent
 * runs.
 */
package com.qualenor.zdbplatform.bean.evaluate_result;

public class EvaluateResult {


    private EvaluateResultBean content;

    public EvaluateResultBean getContent() {
        return content;
    }

    public void setContent(EvaluateResultBean content) {
        this.content = content;
    }


}
