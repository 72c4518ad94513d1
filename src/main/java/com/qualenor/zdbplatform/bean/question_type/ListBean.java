package com.qualenor.zdbplatform.bean.question_type;

/**
 * 问题类型: name and icon url.
 */
public class ListBean {

    private String type_name;
    private String type_url;
    private String type_id;

    public String getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_url() {
        return type_url;
    }

    public void setType_url(String type_url) {
        this.type_url = type_url;
    }
}
