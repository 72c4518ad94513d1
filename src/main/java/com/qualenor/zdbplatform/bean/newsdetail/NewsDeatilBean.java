/*
 * Holds the detail of one topic or news item as plain data: content, title, images, source,
 * publisher, counters for likes, shares, views and answers, follow and vote flags, and paging
 * values. Every field except votes is a String, and votes is a list of unspecified element type.
 * Nothing is converted, validated or derived. Each getter returns what the matching setter last
 * stored, or null.
 */
package com.qualenor.zdbplatform.bean.newsdetail;

import java.util.List;

/**
 * The fields are declared in a different order than their accessors, but each field has its own
 * getter and setter pair. An instance starts with every field null.
 */
public class NewsDeatilBean {

    /**
     * source_url : 跳转地址
     * topic_join_num : 参与话题数量
     * topic_share_desc : 分享描述
     * update_user_id : 修改人id
     * user_identity : 用户身份标识:  a-财掌柜  b-资深用户   c-普通用户
     * currentNum : 当前浏览量
     * topic_imgs : 话题图片
     * source_desc : 来源描述
     * publish_user_name : 发布人名称
     * topic_share_img : 分享图片
     * topic_type : 1：圈子动态话题   2：朋友圈官方活动广播 3：外链h5  4：调查问卷
     * topic_id : 话题Id
     * already_zan : 话题点赞情况 0未点赞 1已点赞
     * is_coupon : 是否有广播券
     * topic_source : 话题来源 默认1，1:不是通过后台 2:后台发布的朋友圈数据新建话题
     * currentPage : 当前页
     * publish_addr : 发布地址
     * jindou_grant_status : 积豆发放状态 （积豆发放状态 -1不可领取 0可手动领取  1已领取 3，系统发放）
     * is_has_vote : 是否有投票数据 0 1
     * votes : 投票数据
     */

    private String extend_two;
    /**
     * Held as given. Nothing checks that it is a well-formed address, and an empty string stays
     * empty.
     */
    private String source_url;
    private String topic_join_num;
    private String topic_share_desc;
    private String update_user_id;
    private String extend_three;
    private String user_identity;
    /**
     * A view count stored as text. Compared as strings, "9" ranks above "10", so parse before
     * comparing.
     */
    private String currentNum;
    /**
     * A single String, not a list, so splitting any several images out of it is left to the
     * caller.
     */
    private String topic_imgs;
    private String source_desc;
    private String publish_user_name;
    private String extend_five;
    private String topic_share_img;
    /**
     * Type code as text, for example "3" rather than 3. Codes outside the documented four pass
     * through unchanged.
     */
    private String topic_type;
    private String extend_four;
    private String topic_id;
    /**
     * Flag text. When never set it is null, which is neither the liked nor the unliked code, so
     * callers need a default.
     */
    private String already_zan;
    private String is_coupon;
    /**
     * Absent from the tables above. Held as raw text like the other counters.
     */
    private String topic_answer_number;
    private String topic_source;
    private String currentPage;
    private String publish_addr;
    /**
     * Kept as text, so "-1" must be parsed as a signed number or compared as a whole string. Codes
     * other than the listed ones are passed through unchanged.
     */
    private String jindou_grant_status;
    private String is_has_vote;
    /**
     * The element type is unspecified, so reading an entry yields an Object the caller must cast.
     * The list is stored by reference, not copied.
     */
    private List<?> votes;
    /**
     * is_follow : 是否已关注
     * follow_id : 关注id
     * pageSize : 页长
     * totalPage : 总页数
     * total : 总记录数
     */

    private String is_follow;
    /**
     * Only the id string is kept. It is independent of is_follow, so the two can disagree.
     */
    private String follow_id;
    /**
     * These paging values are independent strings, and nothing here keeps totalPage consistent
     * with total and pageSize. For example, total "45" and pageSize "10" can sit beside any
     * totalPage value.
     */
    private String pageSize;
    private String totalPage;
    private String total;

    //publish_time : 发布时间
    private String publish_time;

    //extend_nine : 预留字段
    //update_time : 修改时间
    //publish_user : 发布人id
    //extend_ten : 预留字段
    //extend_one : 预留字段
    private String extend_nine;
    private String update_time;
    private String publish_user;
    private String extend_ten;
    private String extend_one;
    private String extend_six;

    //topic_zan_num : 话题点赞数量
    private String topic_zan_num;

    /**
     * No description is given. It is held as raw text like the other image fields.
     */
    private String publish_image_url;

    //extend_seven : 预留字段
    private String extend_seven;

    //publish_authentication_status : 发表人的认证状态;  0:未认证； 1:认证
    private String publish_authentication_status;

    //topic_content : 话题内容
    private String topic_content;
    /**
     * Stored as plain text. Nothing here checks or trims it.
     */
    private String user_profile;

    //totalZanNo : 点赞总数量
    private String totalZanNo;
    /**
     * Share total as text. Together with totalZanNo and totalBrowserCount it is not tied to
     * topic_zan_num or currentNum, so these counters can disagree.
     */
    private String totalShareNo;
    private String extend_eight;
    //totalBrowserCount : 总浏览量
    private String totalBrowserCount;

    //source_img_url : 来源地址
    private String source_img_url;
    /**
     * Stored as text like topic_content, with no length or emptiness check.
     */
    private String topic_title;

    /**
     * Returns the status text. When never set it is null, which is neither of the two documented
     * codes.
     */
    public String getPublish_authentication_status() {
        return publish_authentication_status;
    }

    public void setPublish_authentication_status(String publish_authentication_status) {
        this.publish_authentication_status = publish_authentication_status;
    }

    public String getUser_profile() {
        return user_profile;
    }

    public void setUser_profile(String user_profile) {
        this.user_profile = user_profile;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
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

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public String getPublish_image_url() {
        return publish_image_url;
    }

    public void setPublish_image_url(String publish_image_url) {
        this.publish_image_url = publish_image_url;
    }

    public String getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(String extend_seven) {
        this.extend_seven = extend_seven;
    }

    public String getTotalBrowserCount() {
        return totalBrowserCount;
    }

    public void setTotalBrowserCount(String totalBrowserCount) {
        this.totalBrowserCount = totalBrowserCount;
    }

    public String getTotalZanNo() {
        return totalZanNo;
    }

    public void setTotalZanNo(String totalZanNo) {
        this.totalZanNo = totalZanNo;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }

    public String getTotalShareNo() {
        return totalShareNo;
    }

    public void setTotalShareNo(String totalShareNo) {
        this.totalShareNo = totalShareNo;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getTopic_content() {
        return topic_content;
    }

    public void setTopic_content(String topic_content) {
        this.topic_content = topic_content;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public String getTopic_zan_num() {
        return topic_zan_num;
    }

    public void setTopic_zan_num(String topic_zan_num) {
        this.topic_zan_num = topic_zan_num;
    }

    public String getFollow_id() {
        return follow_id;
    }

    public void setFollow_id(String follow_id) {
        this.follow_id = follow_id;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getSource_url() {
        return source_url;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }

    public String getTopic_join_num() {
        return topic_join_num;
    }

    public void setTopic_join_num(String topic_join_num) {
        this.topic_join_num = topic_join_num;
    }

    public String getTopic_share_desc() {
        return topic_share_desc;
    }

    public void setTopic_share_desc(String topic_share_desc) {
        this.topic_share_desc = topic_share_desc;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    public String getUser_identity() {
        return user_identity;
    }

    public void setUser_identity(String user_identity) {
        this.user_identity = user_identity;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getTopic_imgs() {
        return topic_imgs;
    }

    public void setTopic_imgs(String topic_imgs) {
        this.topic_imgs = topic_imgs;
    }

    public String getSource_desc() {
        return source_desc;
    }

    public void setSource_desc(String source_desc) {
        this.source_desc = source_desc;
    }

    public String getPublish_user_name() {
        return publish_user_name;
    }

    public void setPublish_user_name(String publish_user_name) {
        this.publish_user_name = publish_user_name;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public String getTopic_share_img() {
        return topic_share_img;
    }

    public void setTopic_share_img(String topic_share_img) {
        this.topic_share_img = topic_share_img;
    }

    public String getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(String topic_type) {
        this.topic_type = topic_type;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getAlready_zan() {
        return already_zan;
    }

    public void setAlready_zan(String already_zan) {
        this.already_zan = already_zan;
    }

    public String getIs_coupon() {
        return is_coupon;
    }

    public void setIs_coupon(String is_coupon) {
        this.is_coupon = is_coupon;
    }

    public String getTopic_answer_number() {
        return topic_answer_number;
    }

    public void setTopic_answer_number(String topic_answer_number) {
        this.topic_answer_number = topic_answer_number;
    }

    public String getTopic_source() {
        return topic_source;
    }

    public void setTopic_source(String topic_source) {
        this.topic_source = topic_source;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getPublish_addr() {
        return publish_addr;
    }

    public void setPublish_addr(String publish_addr) {
        this.publish_addr = publish_addr;
    }

    public String getJindou_grant_status() {
        return jindou_grant_status;
    }

    public void setJindou_grant_status(String jindou_grant_status) {
        this.jindou_grant_status = jindou_grant_status;
    }

    public String getIs_has_vote() {
        return is_has_vote;
    }

    public void setIs_has_vote(String is_has_vote) {
        this.is_has_vote = is_has_vote;
    }

    /**
     * Returns the same list object that was set, so changes made through it affect this record.
     */
    public List<?> getVotes() {
        return votes;
    }

    /**
     * Accepts a list of any element type because the field is List<?>. Null is kept as null.
     */
    public void setVotes(List<?> votes) {
        this.votes = votes;
    }
}
