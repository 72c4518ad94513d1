package com.qualenor.zdbplatform.bean.landrentbean;

public class LoanPurchasetDataBean {
}
