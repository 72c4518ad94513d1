package com.qualenor.zdbplatform.bean.commentinfo;

import java.util.List;

/**
 * 评论维度统计: one CommentInfoBean (dimension and its total) per dimension. code "0" means success.
 */
public class CommentInfoList {

    private String code;
    private String info;
    private List<CommentInfoBean> list;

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

    public List<CommentInfoBean> getList() {
        return list;
    }

    public void setList(List<CommentInfoBean> list) {
        this.list = list;
    }
}
