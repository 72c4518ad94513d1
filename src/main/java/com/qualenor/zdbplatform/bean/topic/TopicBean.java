package com.qualenor.zdbplatform.bean.topic;

import java.util.List;

/**
 * 话题详情. code "0" means success; data holds the topic (first entry).
 */
public class TopicBean {

    private String code;
    private String info;
    private List<TopicDetail> data;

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

    public List<TopicDetail> getData() {
        return data;
    }

    public void setData(List<TopicDetail> data) {
        this.data = data;
    }
}
