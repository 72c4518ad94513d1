/*
 * Holds one shopping cart entry as a flat set of fields. These cover identifiers for the cart,
 * user, shop, product, activity, coupon and city, plus counts and prices, timing values, ten
 * extension slots and paging values. It also holds two nested beans, param and product. Every
 * scalar is a String that starts null, so numbers and times arrive as text and callers must parse
 * them. Each getter returns its field, and each setter assigns it with no check, conversion or
 * copy. A nested bean read back is therefore the same object that later edits reach.
 */
package com.qualenor.zdbplatform.bean.shopcartbean;

public class ShopCartItemBean {

    /**
     * Kept as text, so any arithmetic needs parsing first; a null or non-numeric value fails at
     * that parsing step, not here.
     */
    private String unitPrice;
    private String jobInfoRemark;
    /**
     * Separate from jindou_count further down. The two are never synced, so calling the setter of
     * one leaves the other unchanged.
     */
    private String jindoucount;
    private String intoType;
    /**
     * A quantity held as a String; nothing here checks that it is a positive whole number.
     */
    private String product_count;
    /**
     * One of ten extension slots, extend_one to extend_ten, declared out of numeric order. This
     * class gives them no meaning, and each has its own independent getter and setter.
     */
    private String extend_three;
    private String landArea;
    private String user_coupon_id;
    /**
     * pageSize, currentPage, totalPage, total and currentNum repeat paging values on each item.
     * They are independent of one another, and nothing here keeps them consistent.
     */
    private String pageSize;
    private String activity_product_id;
    private String extend_five;
    private String extend_seven;
    private String extend_one;
    private String into_time_price;
    private String publish_user;
    private String cart_id;
    private String total;
    /**
     * update_time and add_time are plain Strings; nothing here stamps or refreshes them, so they
     * change only through their setters.
     */
    private String update_time;
    /**
     * A nested bean reference that stays null until set, so callers must check it before reading
     * its fields.
     */
    private ShopCartParamsBean param;
    private String extend_four;
    private String product_id;
    private String activity_id;
    private String currentNum;
    private String product_recommend_id;
    private String data_identification;
    private String orperation_cycle;
    /**
     * Also null until set; the setter stores the given reference itself.
     */
    private ShopCartProductBean product;
    private String totalPage;
    private String extend_two;
    private String discount_type;
    private String is_delete;
    private String jindou_count;
    private String params_id;
    /**
     * Held as text; the values it takes are chosen by whichever code writes it, not by this class.
     */
    private String select_status;
    private String shop_id;
    /**
     * Start time as unparsed text; no format is checked here.
     */
    private String start_time;
    private String extend_six;
    private String extend_eight;
    private String user_id;
    private String extend_ten;
    private String extend_nine;
    /**
     * A single String despite the plural name, so any separator format inside it is decided
     * outside this class.
     */
    private String land_ids;
    private String currentPage;
    private String add_time;
    private String city_id;

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getJobInfoRemark() {
        return jobInfoRemark;
    }

    public void setJobInfoRemark(String jobInfoRemark) {
        this.jobInfoRemark = jobInfoRemark;
    }

    /**
     * Its bean property is jindoucount, which is distinct from the jindou_count property read by
     * getJindou_count.
     */
    public String getJindoucount() {
        return jindoucount;
    }

    public void setJindoucount(String jindoucount) {
        this.jindoucount = jindoucount;
    }

    public String getIntoType() {
        return intoType;
    }

    public void setIntoType(String intoType) {
        this.intoType = intoType;
    }

    /**
     * The underscore stays in the accessor name, so JavaBeans introspection turns getProduct_count
     * into the property product_count, matching the field.
     */
    public String getProduct_count() {
        return product_count;
    }

    public void setProduct_count(String product_count) {
        this.product_count = product_count;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    public String getLandArea() {
        return landArea;
    }

    public void setLandArea(String landArea) {
        this.landArea = landArea;
    }

    public String getUser_coupon_id() {
        return user_coupon_id;
    }

    public void setUser_coupon_id(String user_coupon_id) {
        this.user_coupon_id = user_coupon_id;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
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

    public String getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(String extend_seven) {
        this.extend_seven = extend_seven;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getInto_time_price() {
        return into_time_price;
    }

    public void setInto_time_price(String into_time_price) {
        this.into_time_price = into_time_price;
    }

    public String getPublish_user() {
        return publish_user;
    }

    public void setPublish_user(String publish_user) {
        this.publish_user = publish_user;
    }

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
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

    /**
     * Returns the stored reference, not a copy, so changes made through it alter this item's
     * param.
     */
    public ShopCartParamsBean getParam() {
        return param;
    }

    public void setParam(ShopCartParamsBean param) {
        this.param = param;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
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

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getProduct_recommend_id() {
        return product_recommend_id;
    }

    public void setProduct_recommend_id(String product_recommend_id) {
        this.product_recommend_id = product_recommend_id;
    }

    public String getData_identification() {
        return data_identification;
    }

    public void setData_identification(String data_identification) {
        this.data_identification = data_identification;
    }

    /**
     * The accessor keeps the field's spelling, so the property is orperation_cycle; renaming only
     * one side breaks that pairing.
     */
    public String getOrperation_cycle() {
        return orperation_cycle;
    }

    public void setOrperation_cycle(String orperation_cycle) {
        this.orperation_cycle = orperation_cycle;
    }

    /**
     * Same reference as stored by setProduct; may be null.
     */
    public ShopCartProductBean getProduct() {
        return product;
    }

    public void setProduct(ShopCartProductBean product) {
        this.product = product;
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

    public String getDiscount_type() {
        return discount_type;
    }

    public void setDiscount_type(String discount_type) {
        this.discount_type = discount_type;
    }

    /**
     * Returns text rather than a boolean, so a check on it compares strings; null means it was
     * never set.
     */
    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getJindou_count() {
        return jindou_count;
    }

    public void setJindou_count(String jindou_count) {
        this.jindou_count = jindou_count;
    }

    public String getParams_id() {
        return params_id;
    }

    public void setParams_id(String params_id) {
        this.params_id = params_id;
    }

    public String getSelect_status() {
        return select_status;
    }

    public void setSelect_status(String select_status) {
        this.select_status = select_status;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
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

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public String getLand_ids() {
        return land_ids;
    }

    public void setLand_ids(String land_ids) {
        this.land_ids = land_ids;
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

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }
}
