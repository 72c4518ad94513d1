package com.qualenor.zdbplatform.bean.commentinfo;

import com.qualenor.zdbplatform.bean.common.PagemapBean;
import java.util.List;

/**
 * 评论列表 (one page). code "0" means success; resList holds the comments, pageInfo the paging totals.
 */
public class CommentItemList {

    private String code;
    private String info;
    private PagemapBean pageInfo;
    private List<CommentItemBean> resList;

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

    public PagemapBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PagemapBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<CommentItemBean> getResList() {
        return resList;
    }

    public void setResList(List<CommentItemBean> resList) {
        this.resList = resList;
    }
}
