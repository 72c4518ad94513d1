package com.qualenor.zdbplatform.bean.requirement;

/**
 * 生成需求海报结果. data and its content stay null until set.
 */
public class CreateRequirementPosterBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        /**
         * code "0" means the poster code was created; otherwise info holds the message.
         */
        public static class ContentBean {

            private String code;
            private String info;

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
        }
    }
}
