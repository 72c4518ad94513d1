package com.qualenor.zdbplatform.bean.recommandnews;

import java.util.List;

/**
 * 推荐农闻列表. code "0" means success.
 */
public class RecommandNewsBean {

    private String code;
    private String info;
    private List<RecommandNewItem> list;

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

    public List<RecommandNewItem> getList() {
        return list;
    }

    public void setList(List<RecommandNewItem> list) {
        this.list = list;
    }
}
