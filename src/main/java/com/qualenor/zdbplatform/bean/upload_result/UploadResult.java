package com.qualenor.zdbplatform.bean.upload_result;

/**
 * 签名图片上传结果. path is the stored file path, set when success is true.
 */
public class UploadResult {

    private boolean success;
    private String path;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
