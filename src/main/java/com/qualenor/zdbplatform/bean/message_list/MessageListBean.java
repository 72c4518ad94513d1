package com.qualenor.zdbplatform.bean.message_list;

public class MessageListBean {
}
