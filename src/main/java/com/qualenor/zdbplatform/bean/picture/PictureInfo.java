/*
 * Wraps a list of PictureInfoBean as content, returning the same list reference it was given,
 * which may be null.
 */
package com.qualenor.zdbplatform.bean.picture;

import java.util.List;

public class PictureInfo {

    private List<PictureInfoBean> content;

    public List<PictureInfoBean> getContent() {
        return content;
    }

    public void setContent(List<PictureInfoBean> content) {
        this.content = content;
    }

}
