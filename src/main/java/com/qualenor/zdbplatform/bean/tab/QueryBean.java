package com.qualenor.zdbplatform.bean.tab;

/**
 * 一个分类入口: name, icon and the category id it opens.
 */
public class QueryBean {

    private String name;
    private String imgUrl;
    private String ctgId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCtgId() {
        return ctgId;
    }

    public void setCtgId(String ctgId) {
        this.ctgId = ctgId;
    }
}
