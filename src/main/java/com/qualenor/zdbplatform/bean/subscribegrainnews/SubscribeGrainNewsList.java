package com.qualenor.zdbplatform.bean.subscribegrainnews;

import java.util.List;

/**
 * 我的订阅. code "0" means success.
 */
public class SubscribeGrainNewsList {

    private String code;
    private String info;
    private List<SubscribeGrainNewsBean> list;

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

    public List<SubscribeGrainNewsBean> getList() {
        return list;
    }

    public void setList(List<SubscribeGrainNewsBean> list) {
        this.list = list;
    }
}
