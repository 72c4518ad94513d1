/*
 * Holds a single EvaluateOrderBean as content, stored and returned unchanged, and null until
 * setContent is called.
 */
package com.qualenor.zdbplatform.bean.evaluate_order_list;

public class EvaluateOrder {
    private EvaluateOrderBean content;

    public EvaluateOrderBean getContent() {
        return content;
    }

    public void setContent(EvaluateOrderBean content) {
        this.content = content;
    }

}
