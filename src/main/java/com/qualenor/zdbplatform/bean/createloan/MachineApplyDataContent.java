/*
 * Wraps one MachineApplyDataList in a content field; unlike that list, this wrapper is not
 * Parcelable.
 */
package com.qualenor.zdbplatform.bean.createloan;

public class MachineApplyDataContent {

    MachineApplyDataList content;

    public MachineApplyDataList getContent() {
        return content;
    }

    public void setContent(MachineApplyDataList content) {
        this.content = content;
    }
}
