package com.qualenor.zdbplatform.bean.qr_code;

/**
 * 推荐二维码. code "0" means success.
 */
public class QrCodeBean {

    private String code;
    private String info;
    private UserRecommendBean userRecommend;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public UserRecommendBean getUserRecommend() {
        return userRecommend;
    }

    public void setUserRecommend(UserRecommendBean userRecommend) {
        this.userRecommend = userRecommend;
    }
}
