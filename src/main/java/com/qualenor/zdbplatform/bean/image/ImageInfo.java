/*
 * Wraps one ImageInfoBean as content, which stays null until setContent is called.
 */
package com.qualenor.zdbplatform.bean.image;

public class ImageInfo {
    private ImageInfoBean content;

    public ImageInfoBean getContent() {
        return content;
    }

    public void setContent(ImageInfoBean content) {
        this.content = content;
    }
}
