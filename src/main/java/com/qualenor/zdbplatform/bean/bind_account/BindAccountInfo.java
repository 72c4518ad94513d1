package com.qualenor.zdbplatform.bean.bind_account;

/**
 * 账号是否绑定微信. code "0" means success, info is the server's message.
 */
public class BindAccountInfo {

    private String code;
    private String info;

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
}
