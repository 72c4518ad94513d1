package com.qualenor.zdbplatform.bean.topic_evaluate;

public class TopicEvaluateBean {
}
