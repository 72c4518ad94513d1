/*
 * Wraps a NearFramerCenterList under content; the field has package access, so classes in this
 * package can reach it without the getter, and it is null until set.
 */
package com.qualenor.zdbplatform.bean.nearframercenter;

public class NearFramerCenterContent {
   NearFramerCenterList content;

    public NearFramerCenterList getContent() {
        return content;
    }

    public void setContent(NearFramerCenterList content) {
        this.content = content;
    }
}
