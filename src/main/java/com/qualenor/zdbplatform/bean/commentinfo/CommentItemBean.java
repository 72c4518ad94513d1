/*
 * Holds one comment item: three nested objects for user, product and product_param, each declared
 * beside its own accessors, then eleven string fields for text, score, type, ids, images and time.
 * No accessor validates or converts anything, so every unset field reads as null.
 */
package com.qualenor.zdbplatform.bean.commentinfo;

public class CommentItemBean {
    /**
     * The three object fields have no access modifier, so any class in the commentinfo package can
     * read and assign them directly without the setters. The string fields below are private and
     * reachable only through their accessors.
     */
    CommentUser user;

    public CommentUser getUser() {
        return user;
    }

    public void setUser(CommentUser user) {
        this.user = user;
    }

    CommentProduct product;

    public CommentProduct getProduct() {
        return product;
    }

    public void setProduct(CommentProduct product) {
        this.product = product;
    }

    CommentParams product_param;

    public CommentParams getProduct_param() {
        return product_param;
    }

    public void setProduct_param(CommentParams product_param) {
        this.product_param = product_param;
    }

    private String evaluate_content;
    /**
     * The score is text, so comparing or averaging scores means parsing it first and handling null
     * or non-numeric content.
     */
    private String comprehensive_score;
    private String evaluate_type;
    private String join_obj_id;
    private String user_id;
    /**
     * A string here, unlike the int is_delete in TillListBean, so values from the two cannot be
     * compared without converting one of them.
     */
    private String is_delete;
    /**
     * A single string even though the name is plural; this class does not split it into separate
     * values.
     */
    private String evaluate_img_urls;
    private String add_time;
    private String obj_id;
    private String join_obj_type;
    private String evaluate_record_id;

    public String getEvaluate_content() {
        return evaluate_content;
    }

    public void setEvaluate_content(String evaluate_content) {
        this.evaluate_content = evaluate_content;
    }

    public String getComprehensive_score() {
        return comprehensive_score;
    }

    public void setComprehensive_score(String comprehensive_score) {
        this.comprehensive_score = comprehensive_score;
    }

    public String getEvaluate_type() {
        return evaluate_type;
    }

    public void setEvaluate_type(String evaluate_type) {
        this.evaluate_type = evaluate_type;
    }

    public String getJoin_obj_id() {
        return join_obj_id;
    }

    public void setJoin_obj_id(String join_obj_id) {
        this.join_obj_id = join_obj_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getEvaluate_img_urls() {
        return evaluate_img_urls;
    }

    public void setEvaluate_img_urls(String evaluate_img_urls) {
        this.evaluate_img_urls = evaluate_img_urls;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getJoin_obj_type() {
        return join_obj_type;
    }

    public void setJoin_obj_type(String join_obj_type) {
        this.join_obj_type = join_obj_type;
    }

    public String getEvaluate_record_id() {
        return evaluate_record_id;
    }

    public void setEvaluate_record_id(String evaluate_record_id) {
        this.evaluate_record_id = evaluate_record_id;
    }
}
