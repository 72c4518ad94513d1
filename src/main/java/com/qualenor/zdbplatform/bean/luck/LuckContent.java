/*
 * Wraps one LuckBean in a content field, which stays null until setContent is called.
 */
package com.qualenor.zdbplatform.bean.luck;

public class LuckContent {

    LuckBean content;

    public LuckBean getContent() {
        return content;
    }

    public void setContent(LuckBean content) {
        this.content = content;
    }
}
