/*
 * Holds one evaluation entry as plain String fields plus a list of ReplyNewsBean replies. Each
 * field has a matching getter and setter with no logic between them. Nothing is validated or
 * converted: counts, ids, times and flags all stay as text, and every field reads null until its
 * setter runs. Paging values are carried on each entry rather than on a separate list wrapper, so
 * callers take them from whichever entry they hold.
 */
package com.qualenor.zdbplatform.bean.newsevaluate;

import java.util.List;

public class NewsEvaluateItem {


    /**
     * total, pageSize, currentNum, currentPage and totalPage are paging values held as Strings, so
     * any arithmetic needs parsing first. For example, "2" and "10" compare correctly as integers
     * (2 < 10), but as strings "2" sorts after "10".
     */
    private String total;
    /**
     * reply_number, share_number, zanNo and answer_number are text counts. Nothing ties
     * reply_number to the size of the replys list, so the two can disagree.
     */
    private String reply_number;
    private String authentication_status;
    private String evaluate_content;
    private String evaluate_type;
    private String evaluate_id;
    private String pageSize;
    /**
     * already_zan and is_hot are plain Strings for which the class defines no accepted values, so
     * any test on them is a string comparison done by the caller.
     */
    private String already_zan;
    private String addr;
    private String evaluate_time;
    private String obj_id;
    private String currentNum;
    private String share_number;
    private String user_name;
    /**
     * extend_ten and extend_one are kept verbatim and have no meaning or format imposed here.
     */
    private String extend_ten;
    private String zanNo;
    private String extend_one;
    private String  answer_number;
    private String  is_hot;
    private String  user_id;
    private String  currentPage;
    private String  totalPage;
    /**
     * The replies list is stored by reference. setReplys keeps the caller's list and getReplys
     * hands back that same instance, so changes made through either side are visible to both. It
     * is null, not empty, until set.
     */
    private List<ReplyNewsBean> replys;
    /**
     * wx_user_image_url is stored exactly as given, with no check on its form.
     */
    private String wx_user_image_url;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getReply_number() {
        return reply_number;
    }

    public void setReply_number(String reply_number) {
        this.reply_number = reply_number;
    }

    public String getAuthentication_status() {
        return authentication_status;
    }

    public void setAuthentication_status(String authentication_status) {
        this.authentication_status = authentication_status;
    }

    public String getEvaluate_content() {
        return evaluate_content;
    }

    public void setEvaluate_content(String evaluate_content) {
        this.evaluate_content = evaluate_content;
    }

    public String getEvaluate_type() {
        return evaluate_type;
    }

    public void setEvaluate_type(String evaluate_type) {
        this.evaluate_type = evaluate_type;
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

    public String getAlready_zan() {
        return already_zan;
    }

    public void setAlready_zan(String already_zan) {
        this.already_zan = already_zan;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getEvaluate_time() {
        return evaluate_time;
    }

    public void setEvaluate_time(String evaluate_time) {
        this.evaluate_time = evaluate_time;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getShare_number() {
        return share_number;
    }

    public void setShare_number(String share_number) {
        this.share_number = share_number;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }

    public String getZanNo() {
        return zanNo;
    }

    public void setZanNo(String zanNo) {
        this.zanNo = zanNo;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getAnswer_number() {
        return answer_number;
    }

    public void setAnswer_number(String answer_number) {
        this.answer_number = answer_number;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getWx_user_image_url() {
        return wx_user_image_url;
    }

    public void setWx_user_image_url(String wx_user_image_url) {
        this.wx_user_image_url = wx_user_image_url;
    }

    public List<ReplyNewsBean> getReplys() {
        return replys;
    }

    public void setReplys(List<ReplyNewsBean> replys) {
        this.replys = replys;
    }
}
