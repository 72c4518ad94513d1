package com.qualenor.zdbplatform.bean.month_income;

public class MonthIncomeBean {
}
