package com.qualenor.zdbplatform.bean.followtopic;

import java.util.List;

/**
 * Content of FollowTopicBean: the topics the user follows.
 */
public class FollowTopicList {

    private List<FollowTopicItem> list;

    public List<FollowTopicItem> getList() {
        return list;
    }
}
