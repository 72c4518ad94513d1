package com.qualenor.zdbplatform.bean.question;

/**
 * 一条回答. img_group is a comma separated list of image urls.
 */
public class ListItem {

    private String title;
    private String content;
    private String img_group;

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

    public String getImg_group() {
        return img_group;
    }

    public void setImg_group(String img_group) {
        this.img_group = img_group;
    }
}
