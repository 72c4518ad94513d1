package com.qualenor.zdbplatform.bean.videobean;

import java.util.List;

/**
 * 视频列表. code "0" means success.
 */
public class VideoList {

    private String code;
    private String info;
    private List<VideoItemBean> list;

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

    public List<VideoItemBean> getList() {
        return list;
    }

    public void setList(List<VideoItemBean> list) {
        this.list = list;
    }
}
