package com.qualenor.zdbplatform.bean.createloan;

/**
 * 身份证识别结果. idCardInfo is null when nothing was recognised.
 */
public class IdResultBean {

    private IdCardInfoBean idCardInfo;

    public IdCardInfoBean getIdCardInfo() {
        return idCardInfo;
    }

    public void setIdCardInfo(IdCardInfoBean idCardInfo) {
        this.idCardInfo = idCardInfo;
    }
}
