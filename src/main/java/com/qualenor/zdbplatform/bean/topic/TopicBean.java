package com.qualenor.zdbplatform.bean.topic;

public class TopicBean {
}
