package com.qualenor.zdbplatform.bean.QLBANK;

public class QLBankDataBean {
}
