/*
 * Describes one entry that carries a product: channel, place, target ids, display flags, image and
 * link targets, text, audit fields, ten extension slots, paging counters and a nested
 * BindProductBean, all but the last as private Strings with plain accessors. Nothing is computed
 * or checked, so each value is null until set. The nested productInfo is how product details
 * travel with the entry; an item can exist without one, in which case getProductInfo returns null.
 */
package com.qualenor.zdbplatform.bean.productbindtopic;

public class BindProductItem {
    /**
     * channel, place and type are free text with no allowed set enforced here, so matching them is
     * a plain String comparison in the caller.
     */
    private String channel;
    private String id;
    private String place;
    /**
     * obj_id and show_obj_id are stored separately; setting one never fills in the other.
     */
    private String obj_id;
    /**
     * is_top and status are text flags, not booleans; a caller must decide how null or unknown
     * values count.
     */
    private String is_top;
    private String type;
    /**
     * img_src, app_url and mp_url are three independent targets; none falls back to another when
     * null.
     */
    private String img_src;
    private String app_url;
    private String options;
    private String tabs;
    private String status;
    private String mp_url;

    private String show_obj_id;
    private String sort;
    private String descs;
    /**
     * Audit fields for who added or updated the entry and when are set only by callers; nothing
     * here stamps a time or user.
     */
    private String add_time;
    private String add_user;
    private String update_time;
    private String update_user;
    /**
     * Only ten extension slots exist here, all with lower-case number words, unlike
     * BindProductBean's twenty plus its twenty_one to thirty set.
     */
    private String extend_one;
    private String extend_two;
    private String extend_three;

    private String extend_four;
    private String extend_five;
    private String extend_six;
    private String extend_seven;
    private String extend_eight;
    private String extend_nine;
    private String extend_ten;
    /**
     * Paging values travel on each item and are not derived from each other, just as in
     * BindProductBean; there is no total_count here.
     */
    private String total;

    private String currentPage;
    private String pageSize;
    private String totalPage;
    private String currentNum;

    private String data_identification;

    /**
     * productInfo has no access modifier, so other classes in this package can read or replace it
     * directly without going through the setter.
     */
    BindProductBean productInfo;
    public String getMp_url() {
        return mp_url;
    }

    public void setMp_url(String mp_url) {
        this.mp_url = mp_url;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    public String getTabs() {
        return tabs;
    }

    public void setTabs(String tabs) {
        this.tabs = tabs;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public String getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(String extend_seven) {
        this.extend_seven = extend_seven;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_user() {
        return update_user;
    }

    public void setUpdate_user(String update_user) {
        this.update_user = update_user;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    /**
     * id is held as text and is not compared with obj_id or show_obj_id anywhere here.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getData_identification() {
        return data_identification;
    }

    public void setData_identification(String data_identification) {
        this.data_identification = data_identification;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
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

    /**
     * sort is text, so ordering items by it as a String places "10" before "2"; parse it for
     * numeric order.
     */
    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getImg_src() {
        return img_src;
    }

    public void setImg_src(String img_src) {
        this.img_src = img_src;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public String getDescs() {
        return descs;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAdd_user() {
        return add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public String getShow_obj_id() {
        return show_obj_id;
    }

    public void setShow_obj_id(String show_obj_id) {
        this.show_obj_id = show_obj_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the nested bean itself, so changes made through it affect this item's product data;
     * null if never set.
     */
    public BindProductBean getProductInfo() {
        return productInfo;
    }

    /**
     * Keeps the reference passed in rather than a copy, so a bean shared by several items shows
     * the same changes in each of them.
     */
    public void setProductInfo(BindProductBean productInfo) {
        this.productInfo = productInfo;
    }
}
