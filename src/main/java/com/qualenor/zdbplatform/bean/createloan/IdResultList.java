/*
 * Wraps a single IdResultBean in a content field, null until setContent is called.
 */
package com.qualenor.zdbplatform.bean.createloan;

public class IdResultList {

    IdResultBean content;

    public IdResultBean getContent() {
        return content;
    }

    public void setContent(IdResultBean content) {
        this.content = content;
    }
}
