/*
 * Holds one FollowTopicList as content; the public field can also be assigned directly, bypassing
 * setContent.
 */
package com.qualenor.zdbplatform.bean.followtopic;

public class FollowTopicBean {
    public FollowTopicList content;

    public FollowTopicList getContent() {
        return content;
    }

    public void setContent(FollowTopicList content) {
        this.content = content;
    }
}
