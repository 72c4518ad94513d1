/*
 * Wraps one ChangeIdBean in a package-private content field that is also reachable through the
 * getter and setter.
 */
package com.qualenor.zdbplatform.bean.chageidbean;

public class ChangeIdContent {

    ChangeIdBean content;

    public ChangeIdBean getContent() {
        return content;
    }

    public void setContent(ChangeIdBean content) {
        this.content = content;
    }
}
