/*
 * Wraps one QiNiuBean under a content field, with plain get and set access.
 */
package com.qualenor.zdbplatform.bean.qiniu;

public class QiNiu {

    private QiNiuBean content;

    public QiNiuBean getContent() {
        return content;
    }

    public void setContent(QiNiuBean content) {
        this.content = content;
    }


}
