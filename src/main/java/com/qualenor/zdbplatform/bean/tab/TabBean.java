package com.qualenor.zdbplatform.bean.tab;

import java.util.List;

/**
 * 首页分类入口, parsed from a dictionary entry's JSON value.
 */
public class TabBean {

    private List<QueryBean> query;

    public List<QueryBean> getQuery() {
        return query;
    }

    public void setQuery(List<QueryBean> query) {
        this.query = query;
    }
}
