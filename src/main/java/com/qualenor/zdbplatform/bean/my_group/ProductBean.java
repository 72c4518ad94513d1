/*
 * Carries one product's ids, counts, display text, image references, shelf state and times,
 * payment settings, city and two prices. Every field is a String with a plain getter and setter,
 * and no method parses, validates or relates one field to another. Every getter returns null until
 * its setter runs. The accessor names follow the field names exactly, mixed snake_case and
 * product_addTime included, so changing a name changes the bean property name that name-based
 * mapping sees.
 */
package com.qualenor.zdbplatform.bean.my_group;

public class ProductBean {

    /**
     * Identifier fields are opaque text; nothing checks their format or uniqueness.
     */
    private String product_id;
    private String atom_id;
    private String meal_code;
    /**
     * Both counts are text with no relation enforced between them; parse before arithmetic or
     * comparison.
     */
    private String total_count;
    /**
     * Flag kept as a String; any meaning of its values lies outside this class, and no value is
     * rejected.
     */
    private String product_ismeal;
    private String product_count;
    private String type_id;
    private String product_name;
    /**
     * Each image field is one String, not a list; any value that holds several entries must be
     * split by the caller.
     */
    private String product_cover_image;
    private String product_desc;
    private String product_sort;
    /**
     * Shelf flags are free text; no value is checked.
     */
    private String product_onshelf;
    private String product_auto_onshelf;
    /**
     * Both shelf times are strings with no parsing or ordering check, so an on-shelf time later
     * than the low-shelf time is accepted as is.
     */
    private String product_onshelf_time;
    private String product_lowshelf_time;
    /**
     * Payment settings are text; numeric ones such as the pay count must be parsed, and no
     * combination of them is checked.
     */
    private String product_pay_strategy;
    private String product_extend;
    /**
     * Named in camelCase unlike the other fields; its accessors match it exactly, giving the
     * property name product_addTime.
     */
    private String product_addTime;
    private String product_pay_type;
    private String product_pay_count;
    private String product_pay_first;
    private String product_detail_image;
    private String product_carousel_image;
    /**
     * Independent of the city_id held by GroupInfo and HostOrderBean; nothing keeps them equal.
     */
    private String city_id;
    /**
     * Both prices are text with no rule that one is below the other; compare numerically after
     * parsing, because as strings "100" sorts before "99".
     */
    private String activitiy_price;
    /**
     * Stored exactly as given; no rounding, currency or format is applied.
     */
    private String original_price;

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
        // Setters only assign, so passing null clears the field and later reads return null.
        this.original_price = original_price;
    }
}
