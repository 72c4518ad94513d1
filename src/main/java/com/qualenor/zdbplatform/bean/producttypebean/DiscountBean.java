/*
 * Holds one discount entry as mutable nullable fields. It has ids for an activity, area and price
 * parameter; original and activity prices; a discount type with value and description; country and
 * provence price pairs; city, provence and area naming; a level; two list strings; and a nested
 * DiscountTypeBean. Every accessor is a plain pass-through, so prices, ids and lists stay unparsed
 * text and no field is derived from another. A new instance returns null from every getter.
 */
package com.qualenor.zdbplatform.bean.producttypebean;

public class DiscountBean {

    /**
     * activity_id, area_discount_id, area_price_id, discount_type_id and product_param_price_id
     * are ids kept as strings, and the bean holds no object for what they point to.
     */
    private String activity_id;
    /**
     * activity_price and original_price are independent text, and nothing checks that one is below
     * the other. With "80" and "100", the caller must parse both to get the difference of 20.
     */
    private String activity_price;
    private String add_time;
    private String area_discount_id;
    private String area_price_id;
    /**
     * discount_type and discount_type_id are separate strings and are not kept in step with
     * couponType, so changing one leaves the others as they were.
     */
    private String discount_type;
    private String discount_type_id;
    /**
     * discount_value is raw text that the class applies to no price. discount_value_desc is only
     * stored beside it, never generated from it.
     */
    private String discount_value;
    private String discount_value_desc;
    private String extend_eight;
    private String extend_five;
    private String extend_four;
    private String extend_nine;
    private String extend_one;
    private String extend_seven;
    private String extend_six;
    private String extend_ten;
    private String extend_three;
    private String extend_two;
    private String is_delete;
    /**
     * couponType is the only nested object. setCouponType stores the given reference, so later
     * edits made through it show up in getCouponType, and null is allowed.
     */
    private DiscountTypeBean couponType;
    private String original_price;
    private String product_param_price_id;
    private String update_time;

    /**
     * The country and provence price pairs sit beside original_price and activity_price with no
     * link between them, so setting one pair leaves every other price field untouched.
     */
    private String countryOriginalPrice;
    private String countryActivitiyPrice;
    private String provenceOriginalPrice;
    private String provenceActivitiyPrice;

    /**
     * The city, provence and area fields are separate strings. city_id is not checked against
     * provence_id, so mismatched combinations are stored as given.
     */
    private String city_name;
    private String city_id;
    /**
     * level is free text, and the class neither restricts it to a range nor uses it to choose
     * which price pair applies.
     */
    private String level;
    private String provence_id;
    private String provence_name;
    private String area_name;

    /**
     * idList and areaList are single strings, not collections, so any separator inside them is
     * left for the caller to split.
     */
    private String idList;
    private String areaList;

    /**
     * Returns the stored DiscountTypeBean or null; dereferencing the result when it was never set
     * throws NullPointerException.
     */
    public DiscountTypeBean getCouponType() {
        return couponType;
    }

    public void setCouponType(DiscountTypeBean couponType) {
        this.couponType = couponType;
    }

    public String getArea_discount_id() {
        return area_discount_id;
    }

    public void setArea_discount_id(String area_discount_id) {
        this.area_discount_id = area_discount_id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getDiscount_type_id() {
        return discount_type_id;
    }

    public void setDiscount_type_id(String discount_type_id) {
        this.discount_type_id = discount_type_id;
    }

    public String getProduct_param_price_id() {
        return product_param_price_id;
    }

    public void setProduct_param_price_id(String product_param_price_id) {
        this.product_param_price_id = product_param_price_id;
    }

    public String getArea_price_id() {
        return area_price_id;
    }

    public void setArea_price_id(String area_price_id) {
        this.area_price_id = area_price_id;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public void setActivity_price(String activity_price) {
        this.activity_price = activity_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getDiscount_type() {
        return discount_type;
    }

    public void setDiscount_type(String discount_type) {
        this.discount_type = discount_type;
    }

    public String getDiscount_value() {
        return discount_value;
    }

    /**
     * Accepts any text, including empty or negative values, since no bound is enforced here.
     */
    public void setDiscount_value(String discount_value) {
        this.discount_value = discount_value;
    }

    public String getDiscount_value_desc() {
        return discount_value_desc;
    }

    public void setDiscount_value_desc(String discount_value_desc) {
        this.discount_value_desc = discount_value_desc;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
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

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }

    public String getCountryOriginalPrice() {
        return countryOriginalPrice;
    }

    public void setCountryOriginalPrice(String countryOriginalPrice) {
        this.countryOriginalPrice = countryOriginalPrice;
    }

    public String getCountryActivitiyPrice() {
        return countryActivitiyPrice;
    }

    public void setCountryActivitiyPrice(String countryActivitiyPrice) {
        this.countryActivitiyPrice = countryActivitiyPrice;
    }

    public String getProvenceOriginalPrice() {
        return provenceOriginalPrice;
    }

    public void setProvenceOriginalPrice(String provenceOriginalPrice) {
        this.provenceOriginalPrice = provenceOriginalPrice;
    }

    public String getProvenceActivitiyPrice() {
        return provenceActivitiyPrice;
    }

    public void setProvenceActivitiyPrice(String provenceActivitiyPrice) {
        this.provenceActivitiyPrice = provenceActivitiyPrice;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getIdList() {
        return idList;
    }

    public void setIdList(String idList) {
        this.idList = idList;
    }

    public String getAreaList() {
        return areaList;
    }

    public void setAreaList(String areaList) {
        this.areaList = areaList;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getProvence_id() {
        return provence_id;
    }

    public void setProvence_id(String provence_id) {
        this.provence_id = provence_id;
    }

    public String getProvence_name() {
        return provence_name;
    }

    public void setProvence_name(String provence_name) {
        this.provence_name = provence_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }
}
