package com.qualenor.zdbplatform.bean.loanbean;

public class ApplyInfoBean {
}
