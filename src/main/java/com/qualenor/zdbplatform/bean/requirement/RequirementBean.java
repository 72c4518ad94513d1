package com.qualenor.zdbplatform.bean.requirement;

import java.util.List;

/**
 * 一级需求类型 with its second-level types.
 */
public class RequirementBean {

    private String ctg_name;
    private String ctg_img_url;
    private List<LevelListBean> levelList;

    public String getCtg_name() {
        return ctg_name;
    }

    public void setCtg_name(String ctg_name) {
        this.ctg_name = ctg_name;
    }

    public String getCtg_img_url() {
        return ctg_img_url;
    }

    public void setCtg_img_url(String ctg_img_url) {
        this.ctg_img_url = ctg_img_url;
    }

    public List<LevelListBean> getLevelList() {
        return levelList;
    }

    public void setLevelList(List<LevelListBean> levelList) {
        this.levelList = levelList;
    }
}
