package com.qualenor.zdbplatform.bean.commentinfo;

import java.util.List;

/**
 * 评论维度列表. code "0" means success.
 */
public class CommentList {

    private String code;
    private List<CommentBean> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<CommentBean> getList() {
        return list;
    }

    public void setList(List<CommentBean> list) {
        this.list = list;
    }
}
