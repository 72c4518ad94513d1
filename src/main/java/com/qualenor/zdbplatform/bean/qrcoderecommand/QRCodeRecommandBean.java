/*
 * Holds one QRCodeRecommandList as content, null until set; the getter returns that same
 * reference.
 */
package com.qualenor.zdbplatform.bean.qrcoderecommand;

public class QRCodeRecommandBean {


    private QRCodeRecommandList content;

    public QRCodeRecommandList getContent() {
        return content;
    }

    public void setContent(QRCodeRecommandList content) {
        this.content = content;
    }

}
