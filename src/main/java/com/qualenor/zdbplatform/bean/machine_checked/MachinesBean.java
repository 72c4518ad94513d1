package com.qualenor.zdbplatform.bean.machine_checked;

import java.util.List;

/**
 * 用户某类农机列表. code "0" means success.
 */
public class MachinesBean {

    private String code;
    private String info;
    private List<MachineItem> list;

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

    public List<MachineItem> getList() {
        return list;
    }

    public void setList(List<MachineItem> list) {
        this.list = list;
    }
}
