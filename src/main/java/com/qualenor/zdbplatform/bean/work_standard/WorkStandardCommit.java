package com.qualenor.zdbplatform.bean.work_standard;

/**
 * 提交的一项作业标准: the standard's id and the chosen (or default) value.
 */
public class WorkStandardCommit {

    private String standardId;
    private String standardValue;

    public String getStandardId() {
        return standardId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    public String getStandardValue() {
        return standardValue;
    }

    public void setStandardValue(String standardValue) {
        this.standardValue = standardValue;
    }
}
