package com.qualenor.zdbplatform.bean.logland;

import com.qualenor.zdbplatform.bean.landlist.LandListBean;
import java.util.List;

/**
 * 可记录作业的地块. code "0" means success.
 */
public class LogLandBean {

    private String code;
    private String info;
    private List<LandListBean> list;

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

    public List<LandListBean> getList() {
        return list;
    }

    public void setList(List<LandListBean> list) {
        this.list = list;
    }
}
