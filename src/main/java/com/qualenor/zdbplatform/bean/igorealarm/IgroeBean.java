package com.qualenor.zdbplatform.bean.igorealarm;

/**
 * 忽略报警结果. code "0" means success, info is the server's message.
 */
public class IgroeBean {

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
