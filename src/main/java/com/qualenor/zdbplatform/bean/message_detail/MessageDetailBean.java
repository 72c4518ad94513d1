package com.qualenor.zdbplatform.bean.message_detail;

import com.qualenor.zdbplatform.bean.message.ListBean;

/**
 * 消息详情: the same message record as a list entry (bean.message.ListBean), all text.
 */
public class MessageDetailBean extends ListBean {
}
