/*
 * Wraps one LotIndexBean in a content field, which stays null until setContent is called.
 */
package com.qualenor.zdbplatform.bean.lotondex;

public class LotIndexContent {
    LotIndexBean content;

    public LotIndexBean getContent() {
        return content;
    }

    public void setContent(LotIndexBean content) {
        this.content = content;
    }
}
