/*
 * Describes one viewed news entry: a LookedNewsItem topic plus text fields for follow state, share
 * and browse totals, and the publisher's image, authentication status, address and name. Every
 * accessor stores or returns its field unchanged with no checks, and every field starts null. A
 * static nested TopicBean, also flat String fields with accessors, carries topic details; the
 * outer topic field is typed LookedNewsItem, not TopicBean.
 */
package com.qualenor.zdbplatform.bean.lookednews;

public class LookedNewObj {

    /**
     * The topic object is held by reference. setTopic stores the given instance and getTopic
     * returns that same instance, so changes made through either are visible to both.
     */
    private LookedNewsItem topic;
    private String follow_id;
    /**
     * The follow flag is text, not a boolean, and nothing keeps it consistent with follow_id.
     */
    private String is_follow;
    /**
     * The share and browse totals are strings. A value such as "12" must be parsed by the caller
     * before any arithmetic, and non-numeric text is accepted here without complaint.
     */
    private String totalShareNo;
    private String publish_image_url;
    /**
     * The authentication status is free text, and no value is checked against any set of allowed
     * states.
     */
    private String publish_authentication_status;
    private String totalBrowserCount;
    private String publish_addr;
    private String publish_user_name;

    /**
     * The accessors are not in field order; the order has no effect on behaviour.
     */
    public String getFollow_id() {
        return follow_id;
    }

    public void setFollow_id(String follow_id) {
        this.follow_id = follow_id;
    }

    public LookedNewsItem getTopic() {
        return topic;
    }

    public void setTopic(LookedNewsItem topic) {
        this.topic = topic;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getTotalShareNo() {
        return totalShareNo;
    }

    public void setTotalShareNo(String totalShareNo) {
        this.totalShareNo = totalShareNo;
    }

    public String getPublish_image_url() {
        return publish_image_url;
    }

    public void setPublish_image_url(String publish_image_url) {
        this.publish_image_url = publish_image_url;
    }

    public String getPublish_authentication_status() {
        return publish_authentication_status;
    }

    public void setPublish_authentication_status(String publish_authentication_status) {
        this.publish_authentication_status = publish_authentication_status;
    }

    public String getTotalBrowserCount() {
        return totalBrowserCount;
    }

    public void setTotalBrowserCount(String totalBrowserCount) {
        this.totalBrowserCount = totalBrowserCount;
    }

    public String getPublish_addr() {
        return publish_addr;
    }

    public void setPublish_addr(String publish_addr) {
        this.publish_addr = publish_addr;
    }

    public String getPublish_user_name() {
        return publish_user_name;
    }

    public void setPublish_user_name(String publish_user_name) {
        this.publish_user_name = publish_user_name;
    }

    /**
     * Being static, TopicBean can be created without any LookedNewObj instance. Each of its fields
     * is a String that starts null, and every setter stores its argument as given.
     */
    public static class TopicBean {
        /**
         * topic_id has a getter but no setter, so code that uses only the accessors cannot assign
         * it. It changes only by a direct field write from inside TopicBean or through reflection,
         * and otherwise stays null.
         */
        private String topic_id;
        private String topic_source;
        private String topic_content;
        /**
         * Like and join counts are kept as text, so the caller must parse them before any
         * arithmetic.
         */
        private String topic_zan_num;
        private String topic_join_num;
        /**
         * is_has_vote is a String flag, not a boolean, and it is stored exactly as given.
         */
        private String is_has_vote;
        private String update_time;
        private String source_img_url;
        private String publish_user;
        private String extend_two;
        private String extend_one;
        private String topic_answer_number;
        private String source_desc;
        private String topic_share_desc;
        private String extend_five;
        private String extend_four;
        private String topic_share_img;
        private String source_url;
        /**
         * Publish and update times are plain strings with no format enforced; nothing fills them
         * in or orders them.
         */
        private String publish_time;
        private String update_user_id;
        /**
         * topic_imgs is one string, not a list. Any splitting into several images is up to the
         * caller.
         */
        private String topic_imgs;

        /**
         * The remaining extend_ slots are declared apart from the first five; this split affects
         * only the source layout, not behaviour.
         */
        private String extend_three;
        private String extend_six;
        private String extend_seven;
        private String extend_eight;
        private String extend_nine;
        private String extend_ten;

        /**
         * This getter has no matching setter; see the topic_id field.
         */
        public String getTopic_id() {
            return topic_id;
        }

        /**
         * Each accessor below pairs a getter with a setter that assigns without any check, for
         * example setTopic_source(null) makes getTopic_source() return null.
         */
        public String getTopic_source() {
            return topic_source;
        }

        public void setTopic_source(String topic_source) {
            this.topic_source = topic_source;
        }

        public String getTopic_content() {
            return topic_content;
        }

        public void setTopic_content(String topic_content) {
            this.topic_content = topic_content;
        }

        public String getTopic_zan_num() {
            return topic_zan_num;
        }

        public void setTopic_zan_num(String topic_zan_num) {
            this.topic_zan_num = topic_zan_num;
        }

        public String getTopic_join_num() {
            return topic_join_num;
        }

        public void setTopic_join_num(String topic_join_num) {
            this.topic_join_num = topic_join_num;
        }

        public String getIs_has_vote() {
            return is_has_vote;
        }

        public void setIs_has_vote(String is_has_vote) {
            this.is_has_vote = is_has_vote;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getSource_img_url() {
            return source_img_url;
        }

        public void setSource_img_url(String source_img_url) {
            this.source_img_url = source_img_url;
        }

        public String getPublish_user() {
            return publish_user;
        }

        public void setPublish_user(String publish_user) {
            this.publish_user = publish_user;
        }

        public String getExtend_two() {
            return extend_two;
        }

        public void setExtend_two(String extend_two) {
            this.extend_two = extend_two;
        }

        public String getExtend_one() {
            return extend_one;
        }

        public void setExtend_one(String extend_one) {
            this.extend_one = extend_one;
        }

        public String getTopic_answer_number() {
            return topic_answer_number;
        }

        public void setTopic_answer_number(String topic_answer_number) {
            this.topic_answer_number = topic_answer_number;
        }

        public String getSource_desc() {
            return source_desc;
        }

        public void setSource_desc(String source_desc) {
            this.source_desc = source_desc;
        }

        public String getTopic_share_desc() {
            return topic_share_desc;
        }

        public void setTopic_share_desc(String topic_share_desc) {
            this.topic_share_desc = topic_share_desc;
        }

        public String getExtend_five() {
            return extend_five;
        }

        public void setExtend_five(String extend_five) {
            this.extend_five = extend_five;
        }

        public String getExtend_four() {
            return extend_four;
        }

        public void setExtend_four(String extend_four) {
            this.extend_four = extend_four;
        }

        public String getTopic_share_img() {
            return topic_share_img;
        }

        public void setTopic_share_img(String topic_share_img) {
            this.topic_share_img = topic_share_img;
        }

        public String getSource_url() {
            return source_url;
        }

        public void setSource_url(String source_url) {
            this.source_url = source_url;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public String getUpdate_user_id() {
            return update_user_id;
        }

        public void setUpdate_user_id(String update_user_id) {
            this.update_user_id = update_user_id;
        }

        public String getTopic_imgs() {
            return topic_imgs;
        }

        public void setTopic_imgs(String topic_imgs) {
            this.topic_imgs = topic_imgs;
        }

        public String getExtend_three() {
            return extend_three;
        }

        public void setExtend_three(String extend_three) {
            this.extend_three = extend_three;
        }

        public String getExtend_six() {
            return extend_six;
        }

        public void setExtend_six(String extend_six) {
            this.extend_six = extend_six;
        }

        public String getExtend_seven() {
            return extend_seven;
        }

        public void setExtend_seven(String extend_seven) {
            this.extend_seven = extend_seven;
        }

        public String getExtend_eight() {
            return extend_eight;
        }

        public void setExtend_eight(String extend_eight) {
            this.extend_eight = extend_eight;
        }

        public String getExtend_nine() {
            return extend_nine;
        }

        public void setExtend_nine(String extend_nine) {
            this.extend_nine = extend_nine;
        }

        public String getExtend_ten() {
            return extend_ten;
        }

        /**
         * This is the last accessor in TopicBean, and it also stores its argument unchanged.
         */
        public void setExtend_ten(String extend_ten) {
            this.extend_ten = extend_ten;
        }
    }
}
