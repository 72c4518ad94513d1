/*
 * Carries one page of messages with its PagemapBean and an unread count; fields are set and read
 * through plain accessors with no checks.
 */
package com.qualenor.zdbplatform.bean.message;

import com.qualenor.zdbplatform.bean.common.PagemapBean;

import java.util.List;

/**
 * list: [消息列表]
 * needReadCount: 未读消息数
 * pagemap: {page对象}
 * */
public class MessageBean {

    /**
     * Kept as a String, so callers must parse it before doing arithmetic; null until set.
     */
    private String needReadCount;
    private PagemapBean pagemap;
    private List<ListBean> list;

    public String getNeedReadCount() {
        return needReadCount;
    }

    public void setNeedReadCount(String needReadCount) {
        this.needReadCount = needReadCount;
    }

    public PagemapBean getPagemap() {
        return pagemap;
    }

    public void setPagemap(PagemapBean pagemap) {
        this.pagemap = pagemap;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }
}
