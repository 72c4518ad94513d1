package com.qualenor.zdbplatform.bean.watchtopic;

/**
 * 关注/推荐话题的结果. content is null until set.
 */
public class TopicWatchBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * code "0" means success.
     */
    public static class ContentBean {

        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
