/*
 * Carries a list result: a code and info string, paging data in a PagemapBean, the ProductInfoBean
 * entries, an ActivityBean, and activity and share strings. ProductContent holds it as its content
 * field. Most fields are package-private, while activity_head_img, activity_bottom_img and
 * extend_two are private. Code in this package can therefore read the former directly and skip the
 * accessors.
 */
package com.qualenor.zdbplatform.ui.doubletwelve.bean;

import com.qualenor.zdbplatform.bean.common.PagemapBean;
import com.qualenor.zdbplatform.bean.productdetail.ActivityBean;

import java.util.List;

public class ProductList {
    /**
     * code and info are plain strings that this class never interprets, so any check on them
     * happens in the caller.
     */
    String code;
    String info;
    PagemapBean pageInfo;
    /**
     * productInfo is null until set, and getProductInfo returns the stored list itself. Callers
     * should null-check it, and a change to the returned list changes this object.
     */
    List<ProductInfoBean> productInfo;
    ActivityBean activity;
    String join_num;
    String share_title;
    String share_img;
    private String activity_head_img;
    private String activity_bottom_img;
    /**
     * least_time is kept as text, so any time arithmetic must parse it first.
     */
    String least_time;
    String activity_desc;
    String activity_page_id;
    /**
     * is_new_user is a string rather than a boolean, so compare its text.
     */
    String is_new_user;
    private String extend_two;

    public String getIs_new_user() {
        return is_new_user;
    }

    public void setIs_new_user(String is_new_user) {
        this.is_new_user = is_new_user;
    }

    public String getActivity_desc() {
        return activity_desc;
    }

    public void setActivity_desc(String activity_desc) {
        this.activity_desc = activity_desc;
    }

    public String getActivity_page_id() {
        return activity_page_id;
    }

    public void setActivity_page_id(String activity_page_id) {
        this.activity_page_id = activity_page_id;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getActivity_head_img() {
        return activity_head_img;
    }

    public void setActivity_head_img(String activity_head_img) {
        this.activity_head_img = activity_head_img;
    }

    public String getActivity_bottom_img() {
        return activity_bottom_img;
    }

    public void setActivity_bottom_img(String activity_bottom_img) {
        this.activity_bottom_img = activity_bottom_img;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getJoin_num() {
        return join_num;
    }

    public void setJoin_num(String join_num) {
        this.join_num = join_num;
    }

    public PagemapBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PagemapBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Hands out the stored list reference, not a copy, and may return null.
     */
    public List<ProductInfoBean> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<ProductInfoBean> productInfo) {
        this.productInfo = productInfo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
    public String getLeast_time() {
        return least_time;
    }

    public void setLeast_time(String least_time) {
        this.least_time = least_time;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }
}
