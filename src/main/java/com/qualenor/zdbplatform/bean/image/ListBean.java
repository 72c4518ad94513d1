package com.qualenor.zdbplatform.bean.image;

/**
 * One banner picture and where tapping it leads.
 */
public class ListBean {

    private String image_url;
    // The screen (and its parameters, separated by ';') to open.
    private String image_url_jump;

    public String getImage_url() {
        return image_url;
    }

    public String getImage_url_jump() {
        return image_url_jump;
    }
}
