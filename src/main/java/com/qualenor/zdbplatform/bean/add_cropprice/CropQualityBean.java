package com.qualenor.zdbplatform.bean.add_cropprice;

/**
 * A crop quality grade: the label shown (status) and its code.
 */
public class CropQualityBean {

    private String status;
    private String code;

    public CropQualityBean(String status, String code) {
        this.status = status;
        this.code = code;
    }

    /**
     * The wheel shows an item by its text, which is the label.
     */
    @Override
    public String toString() {
        return status;
    }

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }
}
