package com.qualenor.zdbplatform.bean.yeepay;

public class YeePayBean {
}
