/*
 * Mutable holder of three strings, qn_url, img_name and token, each with a plain getter and
 * setter; nothing is validated, so any field never set reads as null.
 */
package com.qualenor.zdbplatform.bean.qiniu;

public class QiNiuBean {

    private String qn_url;
    private String img_name;
    private String token;

    public String getQn_url() {
        return qn_url;
    }

    public void setQn_url(String qn_url) {
        this.qn_url = qn_url;
    }

    public String getImg_name() {
        return img_name;
    }

    public void setImg_name(String img_name) {
        this.img_name = img_name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
