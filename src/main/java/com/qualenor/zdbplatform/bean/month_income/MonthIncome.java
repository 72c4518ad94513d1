/*
 * Holds one MonthIncomeBean in content; content stays null until setContent stores a value.
 */
package com.qualenor.zdbplatform.bean.month_income;

/**
 * 月收入bean类
 * */
public class MonthIncome {

    private MonthIncomeBean content;

    public MonthIncomeBean getContent() {
        return content;
    }

    public void setContent(MonthIncomeBean content) {
        this.content = content;
    }
}
