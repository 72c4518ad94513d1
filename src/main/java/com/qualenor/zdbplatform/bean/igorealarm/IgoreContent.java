/*
 * Wraps an IgroeBean. content is package-private, so code in the same package can bypass the
 * accessors.
 */
package com.qualenor.zdbplatform.bean.igorealarm;

public class IgoreContent {
    IgroeBean content;

    public IgroeBean getContent() {
        return content;
    }

    public void setContent(IgroeBean content) {
        this.content = content;
    }
}
