/*
 * Carries one product's attributes as mutable text: ids, counts, prices, shelf times and flags are
 * all Strings, and each image field holds a single String. HostOrderBean holds an instance through
 * its product field by reference, so a change made here is visible to every holder of that
 * reference. With no declared constructor, a new instance has every field null. Each field has a
 * get and set pair named after it exactly, and no accessor validates, trims or converts.
 */
package com.qualenor.zdbplatform.bean.host_order;

public class ProductBean {

   /**
    * product_id is stored separately from HostOrderBean.product_id, and nothing here keeps the two
    * in step.
    */
   private String product_id;
    private String product_name;
    private String product_cover_image;
    private String product_desc;
    /**
     * product_count, total_count and product_pay_count are counts kept as text and must be parsed
     * before arithmetic. Compared as Strings, "9" ranks above "12".
     */
    private String product_count;
    private String type_id;
    private String product_sort;
    /**
     * product_onshelf, product_auto_onshelf, product_ismeal and product_pay_first are String flags
     * with no default, so an unset one reads as null.
     */
    private String product_onshelf;
    private String product_auto_onshelf;
    /**
     * product_addTime, product_lowshelf_time and product_onshelf_time are stored unparsed, so
     * putting them in time order needs conversion first.
     */
    private String product_addTime;
    private String product_pay_type;
    private String product_pay_first;
    private String product_lowshelf_time;
    private String product_onshelf_time;
    private String product_ismeal;
    /**
     * city_id here and city_id in HostOrderBean are separate fields, and nothing keeps them in
     * sync.
     */
    private String city_id;
    /**
     * activitiy_price is a String here, while IndexProduct declares a field of the same name as
     * Object. Values therefore cannot be passed between the two beans without a conversion.
     */
    private String activitiy_price;
    private String product_pay_count;
    /**
     * product_extend and product_pay_strategy are opaque text; this class gives them no structure.
     */
    private String product_extend;
    private String product_pay_strategy;
    private String original_price;
    private String total_count;
    private String meal_code;
    private String atom_id;
    /**
     * product_detail_image and product_carousel_image are each one String. This class neither
     * splits nor joins them, so any multi-image format is left to callers.
     */
    private String product_detail_image;
    private String product_carousel_image;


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

    /**
     * Like every setter here, it accepts null or blank text without complaint, so a count may be
     * unset or unparsable.
     */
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
