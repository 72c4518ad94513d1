package com.qualenor.zdbplatform.bean.synestimate;

/**
 * 综合评价. code "0" means success; obj holds the scores.
 */
public class SynEstimateBean {

    private String code;
    private String info;
    private ObjBean obj;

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

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }
}
