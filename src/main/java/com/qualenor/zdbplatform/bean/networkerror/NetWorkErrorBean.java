/*
 * Wraps a ContentBean from the commit_result package under content; the field is package-private,
 * so code in this package can also touch it directly, and it is null until set.
 */
package com.qualenor.zdbplatform.bean.networkerror;

import com.qualenor.zdbplatform.bean.commit_result.ContentBean;

public class NetWorkErrorBean {

    ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }


}
