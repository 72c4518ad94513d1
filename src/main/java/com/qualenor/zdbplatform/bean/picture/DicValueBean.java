package com.qualenor.zdbplatform.bean.picture;

/**
 * Share settings parsed from a dictionary entry's dicValue JSON.
 */
public class DicValueBean {

    private String title;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
