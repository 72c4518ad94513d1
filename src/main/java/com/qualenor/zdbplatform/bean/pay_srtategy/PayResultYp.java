/*
 * Holds a payment request result: a status code, host id, info text, the out_trade_no and
 * requestNo identifiers, a redirectUrl and a nested YeepayInfoBean, each behind a getter and
 * setter.
 */
package com.qualenor.zdbplatform.bean.pay_srtategy;

/*
*易宝联合
*/
public class PayResultYp {

    private String code;
    private String host_id;
    private String info;
    private String out_trade_no;
    /**
     * redirectUrl is only stored here with no default, so whatever opens it must check for null
     * first.
     */
    private String redirectUrl;
    private String requestNo;
    private YeepayInfoBean yeepayInfo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getHost_id() {
        return host_id;
    }

    public void setHost_id(String host_id) {
        this.host_id = host_id;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getRequestNo() {
        return requestNo;
    }

    public void setRequestNo(String requestNo) {
        this.requestNo = requestNo;
    }

    public YeepayInfoBean getYeepayInfo() {
        return yeepayInfo;
    }

    public void setYeepayInfo(YeepayInfoBean yeepayInfo) {
        this.yeepayInfo = yeepayInfo;
    }

}
