package com.qualenor.zdbplatform.bean.tonglainpayresult;

/**
 * 通联支付结果查询. content has the same shape as the pay answer; code "0" means paid.
 */
public class QueryPayResult {

    private TongLianPayResultBean content;

    public TongLianPayResultBean getContent() {
        return content;
    }

    public void setContent(TongLianPayResultBean content) {
        this.content = content;
    }
}
