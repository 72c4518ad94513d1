package com.qualenor.zdbplatform.bean.month_income;

/**
 * 本月收入. totalIncomeSum is text.
 */
public class MonthIncomeBean {

    private String totalIncomeSum;

    public String getTotalIncomeSum() {
        return totalIncomeSum;
    }

    public void setTotalIncomeSum(String totalIncomeSum) {
        this.totalIncomeSum = totalIncomeSum;
    }
}
