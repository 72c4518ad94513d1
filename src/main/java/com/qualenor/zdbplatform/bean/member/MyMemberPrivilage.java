package com.qualenor.zdbplatform.bean.member;

/**
 * 我的会员特权. content is null until setContent runs.
 */
public class MyMemberPrivilage {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * code "0" means success; otherwise info carries the message.
     */
    public static class ContentBean {

        private String code;
        private String info;
        private MyGradeprivsBean gradeprivs;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public MyGradeprivsBean getGradeprivs() {
            return gradeprivs;
        }

        public void setGradeprivs(MyGradeprivsBean gradeprivs) {
            this.gradeprivs = gradeprivs;
        }
    }
}
