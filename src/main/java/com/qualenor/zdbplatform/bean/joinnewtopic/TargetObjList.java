package com.qualenor.zdbplatform.bean.joinnewtopic;

/**
 * One entry of the user's topic activity: what was done (operateType) and on what.
 */
public class TargetObjList {

    // "2" or "4" tell which kind of object targetObj holds.
    private String operateType;
    private TargetObj targetObj;

    public String getOperateType() {
        return operateType;
    }

    public TargetObj getTargetObj() {
        return targetObj;
    }
}
