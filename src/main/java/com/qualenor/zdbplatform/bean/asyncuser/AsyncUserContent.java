/*
 * Wraps a single AsyncUserList under the name content, with a plain getter and setter.
 */
package com.qualenor.zdbplatform.bean.asyncuser;

public class AsyncUserContent {

    AsyncUserList content;

    public AsyncUserList getContent() {
        return content;
    }

    public void setContent(AsyncUserList content) {
        this.content = content;
    }
}
