package com.qualenor.zdbplatform.bean.credit;

public class CreditHistoryList {
}
