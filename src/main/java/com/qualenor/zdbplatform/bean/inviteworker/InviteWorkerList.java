package com.qualenor.zdbplatform.bean.inviteworker;

import java.util.List;

/**
 * 机手团队. driverInfo is the team's host; list holds the members. code "0" means success.
 */
public class InviteWorkerList {

    private String code;
    private String info;
    private DriveInfoBean driverInfo;
    private List<InviteWorkerItemBean> list;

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

    public DriveInfoBean getDriverInfo() {
        return driverInfo;
    }

    public void setDriverInfo(DriveInfoBean driverInfo) {
        this.driverInfo = driverInfo;
    }

    public List<InviteWorkerItemBean> getList() {
        return list;
    }

    public void setList(List<InviteWorkerItemBean> list) {
        this.list = list;
    }
}
