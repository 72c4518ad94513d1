/*
 * Wraps a single LocationCommitBean under the property name content, with one getter and one
 * setter.
 */
package com.qualenor.zdbplatform.bean.location_commit;

/**
 * The content field starts null until setContent is called.
 */
public class LocationCommit {

    private LocationCommitBean content;

    public LocationCommitBean getContent() {
        return content;
    }

    public void setContent(LocationCommitBean content) {
        this.content = content;
    }

}
