package com.qualenor.zdbplatform.bean.MyNewQRCodeBean;

/**
 * 我的推广二维码. userRecommend carries the recommend code, the QR image and the share url.
 */
public class MyNewQRCodeList {

    private UserRecommend userRecommend;

    public UserRecommend getUserRecommend() {
        return userRecommend;
    }

    public void setUserRecommend(UserRecommend userRecommend) {
        this.userRecommend = userRecommend;
    }
}
