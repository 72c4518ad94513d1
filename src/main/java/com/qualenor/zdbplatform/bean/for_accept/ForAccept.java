/*
 * Wraps a single ForAcceptBean as content, null until setContent stores it.
 */
package com.qualenor.zdbplatform.bean.for_accept;

public class ForAccept {

    private ForAcceptBean content;

    public ForAcceptBean getContent() {
        return content;
    }

    public void setContent(ForAcceptBean content) {
        this.content = content;
    }
}
