/*
 * Wraps a FramerOrderList under content with package access; it is null until setContent runs.
 */
package com.qualenor.zdbplatform.bean.newframerorder;

public class FramerOrderContent {
    FramerOrderList content;

    public FramerOrderList getContent() {
        return content;
    }

    public void setContent(FramerOrderList content) {
        this.content = content;
    }
}
