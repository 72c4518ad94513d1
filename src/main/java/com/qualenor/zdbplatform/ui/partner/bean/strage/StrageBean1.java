package com.qualenor.zdbplatform.ui.partner.bean.strage;

/**
 * 攻略中的一条: title and content.
 */
public class StrageBean1 {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
