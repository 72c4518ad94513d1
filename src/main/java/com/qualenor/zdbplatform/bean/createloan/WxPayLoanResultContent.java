/*
 * Wraps one WxPayLoanResultList in a field named content, exposed through a plain getter and
 * setter.
 */
package com.qualenor.zdbplatform.bean.createloan;

/**
 * 微信支付贷款结果内容bean
 */

public class WxPayLoanResultContent {

    WxPayLoanResultList content;

    public WxPayLoanResultList getContent() {
        return content;
    }

    public void setContent(WxPayLoanResultList content) {
        this.content = content;
    }
}
