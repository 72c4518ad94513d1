/*
 * Wraps a single ReceiveResultBean in content, which stays null until setContent runs.
 */
package com.qualenor.zdbplatform.bean.receive_result;

public class ReceiveResult {

    private ReceiveResultBean content;

    public ReceiveResultBean getContent() {
        return content;
    }

    public void setContent(ReceiveResultBean content) {
        this.content = content;
    }

}
