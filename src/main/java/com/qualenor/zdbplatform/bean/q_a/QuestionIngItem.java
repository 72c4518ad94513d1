/*
 * Carries one reply entry with its people and its follow-up list: two QuestionUser references, one
 * ReplyUser reference, a list of zhuiwenHuiDaItem, and String fields for ids, text, time and
 * paging. The nested objects and the list are held by reference, so changes made through a
 * getter's result show up in this item and anywhere else the same objects are shared. Every field
 * starts null until its setter runs.
 */
package com.qualenor.zdbplatform.bean.q_a;

import java.util.List;

public class QuestionIngItem {

    private QuestionUser other_zw_user;
    private String target_reply;
    private ReplyUser reply_user;
    private String reply_user_id;
    /**
     * totalPage, pageSize, total, currentNum and currentPage are not derived from one another or
     * from the list's size. A list of 3 items can sit beside a total of "40".
     */
    private String totalPage;
    private String pageSize;
    private String target_user_id;
    /**
     * The accessors keep the spelling replay_time, so that is the bean property name; the value is
     * a String with no format check.
     */
    private String replay_time;
    private String total;
    private String evaluate_id;
    private String reply_id;
    private String extend_nine;
    private QuestionUser zw_user;
    private String currentNum;
    private String topic_id;
    private String currentPage;
    private String reply_content;
    /**
     * Null until set, so a caller iterating it must check for null first. zhuiwenHuiDaItem
     * declares no list of its own, so entries here hold no further entries.
     */
    private List<zhuiwenHuiDaItem> zhuiwenHuiDaList;

    public QuestionUser getOther_zw_user() {
        return other_zw_user;
    }

    public void setOther_zw_user(QuestionUser other_zw_user) {
        this.other_zw_user = other_zw_user;
    }

    public String getTarget_reply() {
        return target_reply;
    }

    public void setTarget_reply(String target_reply) {
        this.target_reply = target_reply;
    }

    public ReplyUser getReply_user() {
        return reply_user;
    }

    public void setReply_user(ReplyUser reply_user) {
        this.reply_user = reply_user;
    }

    public String getReply_user_id() {
        return reply_user_id;
    }

    public void setReply_user_id(String reply_user_id) {
        this.reply_user_id = reply_user_id;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getTarget_user_id() {
        return target_user_id;
    }

    public void setTarget_user_id(String target_user_id) {
        this.target_user_id = target_user_id;
    }

    public String getReplay_time() {
        return replay_time;
    }

    public void setReplay_time(String replay_time) {
        this.replay_time = replay_time;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getEvaluate_id() {
        return evaluate_id;
    }

    public void setEvaluate_id(String evaluate_id) {
        this.evaluate_id = evaluate_id;
    }

    public String getReply_id() {
        return reply_id;
    }

    public void setReply_id(String reply_id) {
        this.reply_id = reply_id;
    }

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public QuestionUser getZw_user() {
        return zw_user;
    }

    public void setZw_user(QuestionUser zw_user) {
        this.zw_user = zw_user;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public List<zhuiwenHuiDaItem> getZhuiwenHuiDaList() {
        return zhuiwenHuiDaList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later adds or removes on that list change
     * this item's contents as well.
     */
    public void setZhuiwenHuiDaList(List<zhuiwenHuiDaItem> zhuiwenHuiDaList) {
        this.zhuiwenHuiDaList = zhuiwenHuiDaList;
    }
}
