/*
 * Wraps one RollMsgList in a package-visible content field, which is null until setContent runs.
 */
package com.qualenor.zdbplatform.bean.offer_price_rollmsg;

public class RollMsgContent {

    RollMsgList content;

    public RollMsgList getContent() {
        return content;
    }

    public void setContent(RollMsgList content) {
        this.content = content;
    }
}
