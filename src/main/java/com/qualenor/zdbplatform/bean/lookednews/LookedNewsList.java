package com.qualenor.zdbplatform.bean.lookednews;

import java.util.List;

/**
 * Content of LookNewsBean: the news the user looked at.
 */
public class LookedNewsList {

    private List<LookedNewsBig> list;

    public List<LookedNewsBig> getList() {
        return list;
    }
}
