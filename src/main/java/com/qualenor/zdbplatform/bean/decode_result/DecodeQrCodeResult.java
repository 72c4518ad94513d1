package com.qualenor.zdbplatform.bean.decode_result;

/**
 * Answer of decodeQrCode.
 */
public class DecodeQrCodeResult {

    private DecodeQrBean content;

    public DecodeQrBean getContent() {
        return content;
    }
}
