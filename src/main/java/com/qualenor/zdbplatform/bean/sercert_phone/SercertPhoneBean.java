package com.qualenor.zdbplatform.bean.sercert_phone;

/**
 * 隐私号. userPhone is the number to dial.
 */
public class SercertPhoneBean {

    private String userPhone;

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
