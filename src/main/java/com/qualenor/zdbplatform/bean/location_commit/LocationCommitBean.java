package com.qualenor.zdbplatform.bean.location_commit;

import java.util.List;

/**
 * 位置上报结果. code "0" means success; logs echo what was stored.
 */
public class LocationCommitBean {

    private String code;
    private String info;
    private List<LogsBean> logs;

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

    public List<LogsBean> getLogs() {
        return logs;
    }

    public void setLogs(List<LogsBean> logs) {
        this.logs = logs;
    }
}
