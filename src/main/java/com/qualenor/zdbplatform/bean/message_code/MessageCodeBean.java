package com.qualenor.zdbplatform.bean.message_code;

/**
 * 短信验证码结果. success is text: "1" means the code was sent.
 */
public class MessageCodeBean {

    private String success;
    private String info;
    private String verification_code;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getVerification_code() {
        return verification_code;
    }

    public void setVerification_code(String verification_code) {
        this.verification_code = verification_code;
    }
}
