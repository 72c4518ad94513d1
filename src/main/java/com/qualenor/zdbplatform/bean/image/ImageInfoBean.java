package com.qualenor.zdbplatform.bean.image;

import java.util.List;

/**
 * Content of ImageInfo: the banner pictures.
 */
public class ImageInfoBean {

    private String code;
    private String info;
    private List<ListBean> list;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public List<ListBean> getList() {
        return list;
    }
}
