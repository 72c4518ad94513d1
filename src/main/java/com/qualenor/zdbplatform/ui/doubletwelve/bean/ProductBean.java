/*
 * Holds one product's descriptive, shelf, payment and pricing data as String fields, with a getter
 * and setter for each, reached through ProductInfoBean.getProduct. No field is parsed or
 * validated, so counts, times, flags and prices arrive as text and stay null until set. The class
 * carries just two of the extend fields. Its price field is spelled activitiy_price, unlike
 * activity_price in ParamsBean, so code copying between the two must map names by hand.
 */
package com.qualenor.zdbplatform.ui.doubletwelve.bean;

public class ProductBean {
    private String product_id;
    /**
     * product_ismeal is a string, not a boolean, so a reader must compare its text instead of
     * treating it as a flag.
     */
    private String product_ismeal;
    private String atom_id;
    private String meal_code;
    /**
     * total_count and product_count are separate strings with no relation enforced here, and
     * neither is recalculated from the other.
     */
    private String total_count;
    private String product_count;
    private String type_id;
    private String product_name;
    private String product_cover_image;
    private String product_desc;
    private String product_sort;
    /**
     * The shelf flag and auto-shelf flag sit beside the onshelf and lowshelf times. No code here
     * compares those times or changes the flags when a time passes.
     */
    private String product_onshelf;
    private String product_auto_onshelf;
    private String product_onshelf_time;
    private String product_lowshelf_time;
    /**
     * Payment strategy, type, count and first payment are kept as four raw strings. This class
     * does not build a PayStrageBean from them or check that they match.
     */
    private String product_pay_strategy;
    private String product_extend;
    private String product_addTime;
    private String product_pay_type;
    private String product_pay_count;
    private String product_pay_first;
    /**
     * The detail and carousel image fields are single strings, so more than one image would have
     * to be packed into the text by whatever fills it.
     */
    private String product_detail_image;
    private String product_carousel_image;

    private String extend_two;
    private String extend_eight;

    /**
     * city_id and the two price fields are stored on the product itself, independent of the prices
     * held by ParamsBean, and nothing keeps them in step.
     */
    private String city_id;
    private String activitiy_price;
    private String original_price;
    /**
     * soldCount uses camel case unlike its neighbours, and its accessors follow that spelling.
     */
    private String soldCount;


    /**
     * Accessors are declared in a different order from the fields, but each reads or writes only
     * its namesake field.
     */
    public String getSoldCount() {
        return soldCount;
    }

    public void setSoldCount(String soldCount) {
        this.soldCount = soldCount;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_ismeal() {
        return product_ismeal;
    }

    public void setProduct_ismeal(String product_ismeal) {
        this.product_ismeal = product_ismeal;
    }

    public String getAtom_id() {
        return atom_id;
    }

    public void setAtom_id(String atom_id) {
        this.atom_id = atom_id;
    }

    public String getMeal_code() {
        return meal_code;
    }

    public void setMeal_code(String meal_code) {
        this.meal_code = meal_code;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public String getProduct_count() {
        return product_count;
    }

    public void setProduct_count(String product_count) {
        this.product_count = product_count;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_cover_image() {
        return product_cover_image;
    }

    public void setProduct_cover_image(String product_cover_image) {
        this.product_cover_image = product_cover_image;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
    }

    public String getProduct_sort() {
        return product_sort;
    }

    public void setProduct_sort(String product_sort) {
        this.product_sort = product_sort;
    }

    public String getProduct_onshelf() {
        return product_onshelf;
    }

    public void setProduct_onshelf(String product_onshelf) {
        this.product_onshelf = product_onshelf;
    }

    public String getProduct_auto_onshelf() {
        return product_auto_onshelf;
    }

    public void setProduct_auto_onshelf(String product_auto_onshelf) {
        this.product_auto_onshelf = product_auto_onshelf;
    }

    public String getProduct_onshelf_time() {
        return product_onshelf_time;
    }

    public void setProduct_onshelf_time(String product_onshelf_time) {
        this.product_onshelf_time = product_onshelf_time;
    }

    public String getProduct_lowshelf_time() {
        return product_lowshelf_time;
    }

    public void setProduct_lowshelf_time(String product_lowshelf_time) {
        this.product_lowshelf_time = product_lowshelf_time;
    }

    public String getProduct_pay_strategy() {
        return product_pay_strategy;
    }

    public void setProduct_pay_strategy(String product_pay_strategy) {
        this.product_pay_strategy = product_pay_strategy;
    }

    public String getProduct_extend() {
        return product_extend;
    }

    public void setProduct_extend(String product_extend) {
        this.product_extend = product_extend;
    }

    public String getProduct_addTime() {
        return product_addTime;
    }

    public void setProduct_addTime(String product_addTime) {
        this.product_addTime = product_addTime;
    }

    public String getProduct_pay_type() {
        return product_pay_type;
    }

    public void setProduct_pay_type(String product_pay_type) {
        this.product_pay_type = product_pay_type;
    }

    public String getProduct_pay_count() {
        return product_pay_count;
    }

    public void setProduct_pay_count(String product_pay_count) {
        this.product_pay_count = product_pay_count;
    }

    public String getProduct_pay_first() {
        return product_pay_first;
    }

    public void setProduct_pay_first(String product_pay_first) {
        this.product_pay_first = product_pay_first;
    }

    public String getProduct_detail_image() {
        return product_detail_image;
    }

    public void setProduct_detail_image(String product_detail_image) {
        this.product_detail_image = product_detail_image;
    }

    public String getProduct_carousel_image() {
        return product_carousel_image;
    }

    public void setProduct_carousel_image(String product_carousel_image) {
        this.product_carousel_image = product_carousel_image;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getActivitiy_price() {
        return activitiy_price;
    }

    public void setActivitiy_price(String activitiy_price) {
        this.activitiy_price = activitiy_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }
}
