package com.qualenor.zdbplatform.bean.goldenbean;

import java.util.List;

/**
 * Content of RecieveGoldenBeanContent: one page of golden bean records.
 */
public class RecieveGoldenBeanList {

    private List<RecieveGoldenBeanItem> list;

    public List<RecieveGoldenBeanItem> getList() {
        return list;
    }
}
