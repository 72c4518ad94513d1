/*
 * Holds one reply as 17 String fields, each with a pass-through getter and setter and no
 * validation. NewsEvaluateItem keeps instances of this class in its replys list. Every value reads
 * null until its setter runs, and numeric or time values must be parsed by whoever reads them.
 */
package com.qualenor.zdbplatform.bean.newsevaluate;

public class ReplyNewsBean {


    /**
     * total, pageSize, currentNum, currentPage and totalPage repeat the per-entry paging pattern
     * of NewsEvaluateItem and, as Strings, compare lexically unless parsed. For example, "10"
     * sorts before "9".
     */
    private String total;
    private String target_user_name;
    /**
     * This field has the same name as the one in NewsEvaluateItem, but nothing here checks that it
     * equals the evaluate_id of the entry whose list holds this reply.
     */
    private String evaluate_id;
    private String pageSize;
    /**
     * reply_video_url is stored as-is and stays null when no value was set, so readers must handle
     * its absence.
     */
    private String reply_video_url;
    /**
     * Two user pairs are present: target_user_id/target_user_name with target_reply, and
     * reply_user_id/reply_user_name. Each is set separately, and nothing enforces that an id and
     * its name belong together.
     */
    private String target_user_id;
    private String currentNum;
    /**
     * The field and both accessors share the spelling replay_time. Keep them in step when
     * renaming, because getReplay_time and setReplay_time are the only access from outside the
     * package.
     */
    private String replay_time;
    /**
     * extend_ten is kept verbatim, with no format or meaning imposed here.
     */
    private String extend_ten;
    private String reply_user_id;
    private String target_reply;
    private String reply_content;
    private String reply_id;
    private String currentPage;
    /**
     * topic_id, evaluate_id and reply_id are independent Strings, and no relationship between them
     * is checked.
     */
    private String topic_id;
    private String reply_user_name;
    private String totalPage;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTarget_user_name() {
        return target_user_name;
    }

    public void setTarget_user_name(String target_user_name) {
        this.target_user_name = target_user_name;
    }

    public String getEvaluate_id() {
        return evaluate_id;
    }

    public void setEvaluate_id(String evaluate_id) {
        this.evaluate_id = evaluate_id;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getReply_video_url() {
        return reply_video_url;
    }

    public void setReply_video_url(String reply_video_url) {
        this.reply_video_url = reply_video_url;
    }

    public String getTarget_user_id() {
        return target_user_id;
    }

    public void setTarget_user_id(String target_user_id) {
        this.target_user_id = target_user_id;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getReplay_time() {
        return replay_time;
    }

    public void setReplay_time(String replay_time) {
        this.replay_time = replay_time;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }

    public String getReply_user_id() {
        return reply_user_id;
    }

    public void setReply_user_id(String reply_user_id) {
        this.reply_user_id = reply_user_id;
    }

    public String getTarget_reply() {
        return target_reply;
    }

    public void setTarget_reply(String target_reply) {
        this.target_reply = target_reply;
    }

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public String getReply_id() {
        return reply_id;
    }

    public void setReply_id(String reply_id) {
        this.reply_id = reply_id;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getReply_user_name() {
        return reply_user_name;
    }

    public void setReply_user_name(String reply_user_name) {
        this.reply_user_name = reply_user_name;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }
}
