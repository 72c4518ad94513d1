package com.qualenor.zdbplatform.bean.newwalletbean;

/**
 * 钱包页的一项: icon resource id and label.
 */
public class NewWalletBean {

    private int imageId;
    private String info;

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
