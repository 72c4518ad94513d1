/*
 * Holds a response whose single content object carries a status code, an info message, two
 * percentage values and a weekly count of added users. The outer class only wraps the static
 * nested ContentBean, so callers reach the figures through getContent() and then the inner
 * getters. getContent() returns null until setContent has been called.
 */
package com.qualenor.zdbplatform.bean.partnerRank;

public class FramerCenterRankIndexBean {

    /**
     * content : {"code":"1","doneCountpercent":"100","info":"成功","userCountpercent":"100","weekAddUserCount":"5"}
     */

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {
        /**
         * code : 1
         * doneCountpercent : 100
         * info : 成功
         * userCountpercent : 100
         * weekAddUserCount : 5
         */

        private String code;
        /**
         * Percentages and counts are kept as strings, quoted in the sample above as "100" and "5",
         * so callers must parse them before any arithmetic and handle null when a key is absent.
         */
        private String doneCountpercent;
        private String info;
        private String userCountpercent;
        private String weekAddUserCount;

        public String getWeekAddUserCount() {
            return weekAddUserCount;
        }

        public void setWeekAddUserCount(String weekAddUserCount) {
            this.weekAddUserCount = weekAddUserCount;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDoneCountpercent() {
            return doneCountpercent;
        }

        public void setDoneCountpercent(String doneCountpercent) {
            this.doneCountpercent = doneCountpercent;
        }

        public String getUserCountpercent() {
            return userCountpercent;
        }

        public void setUserCountpercent(String userCountpercent) {
            this.userCountpercent = userCountpercent;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
}
