package com.qualenor.zdbplatform.bean.startwork;

/**
 * 开始作业结果. primaryKey is text; a positive number means the work started.
 */
public class Result {

    private String primaryKey;

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }
}
