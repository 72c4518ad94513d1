package com.qualenor.zdbplatform.bean.recommandtype;

/**
 * 发布弹窗中的一项. img_url holds a drawable resource id as text.
 */
public class PopwindowItemBean {

    private String name;
    private String img_url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
