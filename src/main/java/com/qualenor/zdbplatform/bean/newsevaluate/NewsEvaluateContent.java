/*
 * Wraps one NewsEvaluateList in a package-visible content field, which stays null until setContent
 * is called.
 */
package com.qualenor.zdbplatform.bean.newsevaluate;

public class NewsEvaluateContent {

    NewsEvaluateList content;

    public NewsEvaluateList getContent() {
        return content;
    }

    public void setContent(NewsEvaluateList content) {
        this.content = content;
    }
}
