/*
 * Wraps a single JoinStatusBean under the property name content, which stays null until setContent
 * is called.
 */
package com.qualenor.zdbplatform.bean.join_status;

public class JoinStatus {

    private JoinStatusBean content;


    public JoinStatusBean getContent() {
        return content;
    }

    public void setContent(JoinStatusBean content) {
        this.content = content;
    }

}
