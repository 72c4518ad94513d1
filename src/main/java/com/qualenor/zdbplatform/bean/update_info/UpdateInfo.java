package com.qualenor.zdbplatform.bean.update_info;

/**
 * 版本更新检查结果. message "2" means a full apk update (appVersion*), anything else a patch (patch*).
 */
public class UpdateInfo {

    private String message;
    private UpdateInfoBean content;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public UpdateInfoBean getContent() {
        return content;
    }

    public void setContent(UpdateInfoBean content) {
        this.content = content;
    }
}
