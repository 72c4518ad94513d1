package com.qualenor.zdbplatform.bean.userinfo;

/**
 * 用户加盟时登记的农机. has_pay_depositlog "1" means the deposit has been paid.
 */
public class UserMachineBean {

    private String has_pay_depositlog;

    public String getHas_pay_depositlog() {
        return has_pay_depositlog;
    }

    public void setHas_pay_depositlog(String has_pay_depositlog) {
        this.has_pay_depositlog = has_pay_depositlog;
    }
}
