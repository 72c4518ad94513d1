/*
 * Wraps one SubscribeGrainNewsList in a package-private content field, which stays null until
 * setContent() is called.
 */
package com.qualenor.zdbplatform.bean.subscribegrainnews;

public class SubscribeGrainNewsContent {

    SubscribeGrainNewsList content;

    public SubscribeGrainNewsList getContent() {
        return content;
    }
    public void setContent(SubscribeGrainNewsList content) {
        this.content = content;
    }
}
