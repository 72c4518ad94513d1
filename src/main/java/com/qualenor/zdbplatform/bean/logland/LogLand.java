/*
 * Wraps a single LogLandBean under the property name content, which stays null until set.
 */
package com.qualenor.zdbplatform.bean.logland;

public class LogLand {
    private LogLandBean content;
    public LogLandBean getContent() {
        return content;
    }

    public void setContent(LogLandBean content) {
        this.content = content;
    }
}
