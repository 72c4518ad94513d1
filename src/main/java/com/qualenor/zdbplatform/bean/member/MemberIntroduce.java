package com.qualenor.zdbplatform.bean.member;

/**
 * Answer of getMemberIntroduce: one member grade and its privileges.
 */
public class MemberIntroduce {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private String code;
        private String info;
        private GradeprivsBean gradeprivs;

        public String getCode() {
            return code;
        }

        public String getInfo() {
            return info;
        }

        public GradeprivsBean getGradeprivs() {
            return gradeprivs;
        }
    }
}
