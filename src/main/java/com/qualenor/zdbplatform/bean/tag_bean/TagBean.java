package com.qualenor.zdbplatform.bean.tag_bean;

/**
 * 标签: text and colour code. color is a code "1" to "7" naming one of the tab colours.
 */
public class TagBean {

    private String name;
    private String color;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
