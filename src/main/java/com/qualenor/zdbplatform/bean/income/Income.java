/*
 * Wraps one IncomeBean as content; getContent returns null until setContent stores one.
 */
package com.qualenor.zdbplatform.bean.income;

public class Income {
    private IncomeBean content;

    public IncomeBean getContent() {
        return content;
    }

    public void setContent(IncomeBean content) {
        this.content = content;
    }
}
