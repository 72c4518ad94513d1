package com.qualenor.zdbplatform.bean.requirement;

/**
 * 二级需求类型 (作业类型).
 */
public class LevelListBean {

    private String ctg_id;
    private String ctg_name;
    private String ctg_icon_url;

    public String getCtg_id() {
        return ctg_id;
    }

    public void setCtg_id(String ctg_id) {
        this.ctg_id = ctg_id;
    }

    public String getCtg_name() {
        return ctg_name;
    }

    public void setCtg_name(String ctg_name) {
        this.ctg_name = ctg_name;
    }

    public String getCtg_icon_url() {
        return ctg_icon_url;
    }

    public void setCtg_icon_url(String ctg_icon_url) {
        this.ctg_icon_url = ctg_icon_url;
    }
}
