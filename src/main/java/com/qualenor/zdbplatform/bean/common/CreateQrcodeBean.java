/*
 * Wraps a nested content object that carries a code, an info text and a UserRecommendBean, giving
 * the two-level shape content.userRecommend. Nothing here creates content, so it must be checked
 * for null before getUserRecommend is called on it.
 */
package com.qualenor.zdbplatform.bean.common;

public class CreateQrcodeBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Declared static, so it can be created without an enclosing CreateQrcodeBean instance, which
     * reflection-based instantiation of nested types needs.
     */
    public static class ContentBean {

        private String code;
        private String info;
        private UserRecommendBean userRecommend;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public UserRecommendBean getUserRecommend() {
            return userRecommend;
        }

        public void setUserRecommend(UserRecommendBean userRecommend) {
            this.userRecommend = userRecommend;
        }


        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }


    }
}
