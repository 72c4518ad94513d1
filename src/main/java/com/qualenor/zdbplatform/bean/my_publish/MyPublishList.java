package com.qualenor.zdbplatform.bean.my_publish;

import java.util.List;

/**
 * 我的发布 (one page). code "0" means success.
 */
public class MyPublishList {

    private String code;
    private String info;
    private List<PublishItem> list;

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

    public List<PublishItem> getList() {
        return list;
    }

    public void setList(List<PublishItem> list) {
        this.list = list;
    }
}
