package com.qualenor.zdbplatform.bean.sercert_phone;

public class SercertPhoneBean {
}
