package com.qualenor.zdbplatform.bean.manage_menu;

/**
 * One entry of a menu: id, title and an icon, given as a drawable id or an image URL.
 */
public class ManageBean {

    private String id;
    private String name;
    private int resourceId;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
