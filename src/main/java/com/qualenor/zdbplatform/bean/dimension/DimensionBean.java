package com.qualenor.zdbplatform.bean.dimension;

import java.util.List;

/**
 * Content of Dimension: the evaluation dimensions and their average scores.
 */
public class DimensionBean {

    private String code;
    private String info;
    private List<ListBean> list;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One dimension: its code (DJKSD, DGTTD ...), name and average score in percent.
     */
    public static class ListBean {

        private String dimensionCode;
        private String dimensionName;
        private String dimensionAverageScore;

        public String getDimensionCode() {
            return dimensionCode;
        }

        public String getDimensionName() {
            return dimensionName;
        }

        public String getDimensionAverageScore() {
            return dimensionAverageScore;
        }
    }
}
