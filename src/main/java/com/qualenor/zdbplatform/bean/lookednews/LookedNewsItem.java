package com.qualenor.zdbplatform.bean.lookednews;

/**
 * The topic of a LookedNewObj: the fields of LookedNewObj.TopicBean.
 */
public class LookedNewsItem extends LookedNewObj.TopicBean {
}
