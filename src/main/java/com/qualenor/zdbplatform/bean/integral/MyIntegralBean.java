package com.qualenor.zdbplatform.bean.integral;

import java.util.List;

/**
 * Content of MyIntegral: the user's points and the point records grouped by month.
 */
public class MyIntegralBean {

    private IntegralBean integral;
    private List<ContentListBean> contentList;

    public IntegralBean getIntegral() {
        return integral;
    }

    public List<ContentListBean> getContentList() {
        return contentList;
    }

    /**
     * The user's point total.
     */
    public static class IntegralBean {

        private String integral;

        public String getIntegral() {
            return integral;
        }
    }
}
