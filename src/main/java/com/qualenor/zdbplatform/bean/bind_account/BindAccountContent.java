/*
 * Wraps a single BindAccountInfo under a package-private content field, exposed through a plain
 * getter and setter.
 */
package com.qualenor.zdbplatform.bean.bind_account;

public class BindAccountContent {

    BindAccountInfo content;

    public BindAccountInfo getContent() {
        return content;
    }

    public void setContent(BindAccountInfo content) {
        this.content = content;
    }
}
