package com.qualenor.zdbplatform.bean.lookednews;

/**
 * One news entry the user looked at.
 */
public class LookedNewsBig {

    private LookedNewObj targetObj;

    public LookedNewObj getTargetObj() {
        return targetObj;
    }
}
