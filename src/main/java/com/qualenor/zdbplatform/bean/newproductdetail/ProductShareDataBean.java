/*
 * Holds one product share record as plain data: String values for codes, URLs, texts, times and
 * flags, plus nested objects for the activity, the product, two order records, a list of users and
 * a list of parameter-and-discount entries. Nothing is parsed, checked or derived. Each getter
 * returns exactly what its setter last stored, or null if it was never set. Callers that need
 * numbers or booleans, such as the type code or the delete flag, must convert the strings
 * themselves and handle null.
 */
package com.qualenor.zdbplatform.bean.newproductdetail;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so an instance starts with every field null. No
 * setter depends on another, so fields can be filled in any order.
 */
public class ProductShareDataBean {

    /**
     * extend_two : n
     * activity_img : 活动分享图片
     * share_code : 活动分享编码
     * product_id : 产品ID
     * activity_id : 活动ID
     * is_delete : 是否删除  y-已删除  n-未删除
     * extend_seven : 空
     * extend_three : 分享类型  Q码或官方二维码（appShareQcode或者appShareInviteCode）
     * type_id : 分享类型
     * activity_product_id : 空
     * extend_five : 空
     * update_time : 数据最后一次更新时间
     * share_url : 分享地址
     * extend_ten : 空
     * share_desc : 分享描述
     * detail_img : 详情图片URL
     * extend_one : 空
     * extend_six : 空
     * extend_four :  空
     * share_img : 分享图片
     * add_time : 数据最后一次添加时间
     * extend_eight : 空
     * share_title :分享标题
     * activity_extend : 活动扩展字段（分享红包时候显示）
     * paramanddiscounts : 邀请拼团优惠信息
     *      * activity_discount : 活动优惠
     *      * product_param_id : 产品参数列表
     *      * product_param_name : 产品参数信息
     *      * activity_product_param_price : 参数价格
            discount_name
            postage_value
     * type_id 1 团抢   2 拼团  3 砍价   4 不是活动
     */

    private String extend_two;
    /**
     * Absent from the table above. Like the other numbered extend fields, it is opaque text that
     * this class never reads.
     */
    private String extend_nine;
    private String activity_img;
    private String share_code;
    private String product_id;
    private String activity_id;
    private String is_delete;
    private String extend_seven;
    private String extend_three;
    private String type_id;
    private String activity_product_id;
    private String extend_five;
    private String update_time;
    private String share_url;
    private String extend_ten;
    private String share_desc;
    private String detail_img;
    private String extend_one;
    private String extend_six;
    private String extend_four;
    private String share_img;
    private String add_time;
    private String extend_eight;
    private String share_title;
    private String activity_extend;
    /**
     * Kept as a String, not a number, so a count of 3 is stored as "3" and the caller must parse
     * it. Null or non-numeric text is not rejected here.
     */
    private String finishCount;

    /**
     * The nested order objects are stored by reference, so later changes to an object passed in
     * also show through the getter.
     */
    private HostOrderBean hostOrder;
    private UserselfOrderBean userselfOrder;

    public UserselfOrderBean getUserselfOrder() {
        return userselfOrder;
    }

    public void setUserselfOrder(UserselfOrderBean userselfOrder) {
        this.userselfOrder = userselfOrder;
    }

    public HostOrderBean getHostOrder() {
        return hostOrder;
    }

    public void setHostOrder(HostOrderBean hostOrder) {
        this.hostOrder = hostOrder;
    }

    /**
     * Each of these nested members is null until set, so a caller reading into getProduct() or
     * getActivity() must check for null first.
     */
    private ProductShareActivityBean activity;
    /**
     * The list is kept as given and not copied: adding to or clearing the list returned by
     * getItemusers() changes this record. A null list stays null rather than becoming empty.
     */
    private List<PersonBean> itemusers;
    private NewProductBean product;

    public ProductShareActivityBean getActivity() {
        return activity;
    }

    public void setActivity(ProductShareActivityBean activity) {
        this.activity = activity;
    }

    public List<PersonBean> getItemusers() {
        return itemusers;
    }

    /**
     * Replaces the whole list. Passing null removes it rather than emptying it.
     */
    public void setItemusers(List<PersonBean> itemusers) {
        this.itemusers = itemusers;
    }

    public NewProductBean getProduct() {
        return product;
    }

    public void setProduct(NewProductBean product) {
        this.product = product;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public String getActivity_img() {
        return activity_img;
    }

    public void setActivity_img(String activity_img) {
        this.activity_img = activity_img;
    }

    public String getShare_code() {
        return share_code;
    }

    public void setShare_code(String share_code) {
        this.share_code = share_code;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    /**
     * Returns the raw flag text. Comparing it against the documented values is left to the caller,
     * and any other value passes through unchanged.
     */
    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(String extend_seven) {
        this.extend_seven = extend_seven;
    }

    /**
     * Plain text. Telling which of the two documented share kinds it names means comparing the
     * whole string, and null is possible.
     */
    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    /**
     * Returns the type code as text, for example "2" rather than 2, so callers must compare
     * strings or parse it. Any code outside the documented four is returned as is.
     */
    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getActivity_product_id() {
        return activity_product_id;
    }

    public void setActivity_product_id(String activity_product_id) {
        this.activity_product_id = activity_product_id;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getDetail_img() {
        return detail_img;
    }

    public void setDetail_img(String detail_img) {
        this.detail_img = detail_img;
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

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    /**
     * Returns the raw count string. Null or empty text is not turned into zero here.
     */
    public String getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(String finishCount) {
        this.finishCount = finishCount;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getActivity_extend() {
        return activity_extend;
    }

    public void setActivity_extend(String activity_extend) {
        this.activity_extend = activity_extend;
    }

    /**
     * Handled the same way as itemusers: the list is neither copied nor defaulted, so it is null
     * until set and an empty list stays empty.
     */
    private List<ParamandDiscountsBean> paramanddiscounts;


    public List<ParamandDiscountsBean> getParamanddiscounts() {
        return paramanddiscounts;
    }

    public void setParamanddiscounts(List<ParamandDiscountsBean> paramanddiscounts) {
        this.paramanddiscounts = paramanddiscounts;
    }
}
