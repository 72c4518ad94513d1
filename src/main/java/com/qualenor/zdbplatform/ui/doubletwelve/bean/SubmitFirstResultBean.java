package com.qualenor.zdbplatform.ui.doubletwelve.bean;

/**
 * 活动报名结果. code "0" means success; productSignup is the user's sign-up, null when none.
 */
public class SubmitFirstResultBean {

    private String code;
    private String info;
    private ProductSignUpBean productSignup;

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

    public ProductSignUpBean getProductSignup() {
        return productSignup;
    }

    public void setProductSignup(ProductSignUpBean productSignup) {
        this.productSignup = productSignup;
    }
}
