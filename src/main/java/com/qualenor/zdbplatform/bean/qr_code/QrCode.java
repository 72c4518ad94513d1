/*
 * Wraps one QrCodeBean as content, which stays null until the setter is called.
 */
package com.qualenor.zdbplatform.bean.qr_code;

public class QrCode {

    private QrCodeBean content;

    public QrCodeBean getContent() {
        return content;
    }

    public void setContent(QrCodeBean content) {
        this.content = content;
    }

}
