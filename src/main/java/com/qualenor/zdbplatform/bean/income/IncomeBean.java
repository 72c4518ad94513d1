package com.qualenor.zdbplatform.bean.income;

import java.util.List;

/**
 * Content of Income: the user's income, grouped by month.
 */
public class IncomeBean {

    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }
}
