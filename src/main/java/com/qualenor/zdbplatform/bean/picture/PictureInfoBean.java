package com.qualenor.zdbplatform.bean.picture;

/**
 * 字典项 (banner, bank, soil type, share text ...). dicValue may itself be JSON (see DicValueBean); dicStatus "1" means enabled.
 */
public class PictureInfoBean {

    private String dicKey;
    private String dicValue;
    private String dicRemarks;
    private String dicStatus;

    public String getDicKey() {
        return dicKey;
    }

    public void setDicKey(String dicKey) {
        this.dicKey = dicKey;
    }

    public String getDicValue() {
        return dicValue;
    }

    public void setDicValue(String dicValue) {
        this.dicValue = dicValue;
    }

    public String getDicRemarks() {
        return dicRemarks;
    }

    public void setDicRemarks(String dicRemarks) {
        this.dicRemarks = dicRemarks;
    }

    public String getDicStatus() {
        return dicStatus;
    }

    public void setDicStatus(String dicStatus) {
        this.dicStatus = dicStatus;
    }
}
