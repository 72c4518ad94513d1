package com.qualenor.zdbplatform.ui.doubletwelve.bean;

/**
 * 农机手活动数据. code "0" means success.
 */
public class QueryItemDataBean {

    private String code;
    private String info;
    private QueryItemBean data;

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

    public QueryItemBean getData() {
        return data;
    }

    public void setData(QueryItemBean data) {
        this.data = data;
    }
}
