package com.qualenor.zdbplatform.bean.joinnewtopic;

import java.util.List;

/**
 * Content of TargetContent: the topics and evaluations the user took part in.
 */
public class TargetBean {

    private List<TargetObjList> list;

    public List<TargetObjList> getList() {
        return list;
    }
}
