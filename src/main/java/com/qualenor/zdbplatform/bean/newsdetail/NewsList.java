package com.qualenor.zdbplatform.bean.newsdetail;

import java.util.List;

/**
 * 资讯详情; data holds the article (first entry). code "0" means success.
 */
public class NewsList {

    private String code;
    private String info;
    private List<NewsDeatilBean> data;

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

    public List<NewsDeatilBean> getData() {
        return data;
    }

    public void setData(List<NewsDeatilBean> data) {
        this.data = data;
    }
}
