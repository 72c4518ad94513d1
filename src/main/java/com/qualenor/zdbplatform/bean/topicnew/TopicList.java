package com.qualenor.zdbplatform.bean.topicnew;

import java.util.List;

/**
 * 话题列表. code "0" means success; otherwise info holds the message.
 */
public class TopicList {

    private String code;
    private String info;
    private List<TopicItem> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<TopicItem> getList() {
        return list;
    }

    public void setList(List<TopicItem> list) {
        this.list = list;
    }
}
