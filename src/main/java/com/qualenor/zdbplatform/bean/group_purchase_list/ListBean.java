/*
 * Holds one product entry of a list as plain mutable state in twenty-six private fields. Each
 * field has a getter that returns the stored value and a setter that overwrites it, with no
 * checks, conversion or copying. No field is computed from another, so calls can come in any
 * order, and an instance is usable right after construction. A field that is never set keeps its
 * Java default: null for the String fields and 0 for the int fields.
 */
package com.qualenor.zdbplatform.bean.group_purchase_list;

/**
 * There is no explicit constructor, so the compiler supplies a public no-argument one. Every
 * accessor pair follows the getX/setX pattern with the field name after the prefix.
 * Reflection-based bean tools find properties through that pattern, so renaming an accessor
 * renames the property they see.
 */
public class ListBean {

    private String product_id;
    /**
     * product_ismeal is an int, not a boolean, and nothing here limits it to 0 or 1. Any int a
     * caller stores, such as 7 or -1, comes back unchanged.
     */
    private int product_ismeal;
    private String atom_id;
    private String meal_code;
    /**
     * total_count and product_count are independent ints that no code relates. A product_count of
     * 50 with a total_count of 10 is stored exactly as given.
     */
    private int total_count;
    private int product_count;
    private String type_id;
    private String product_name;
    private String product_cover_image;
    private String product_desc;
    /**
     * product_sort, product_onshelf and product_auto_onshelf read 0 when never set, so an unset
     * value cannot be told apart from an explicit 0.
     */
    private int product_sort;
    private int product_onshelf;
    private int product_auto_onshelf;
    /**
     * The shelf times and product_addTime are Strings, not date types, so no parsing or format
     * check happens here. Whatever text is set, even an empty string, is what the getter returns.
     */
    private String product_onshelf_time;
    private String product_lowshelf_time;
    private String product_pay_strategy;
    private String product_extend;
    private String product_addTime;
    /**
     * product_pay_type and product_pay_count are primitive ints here, while ProductBean declares
     * fields with the same names as Object. Moving values between the two beans needs an explicit
     * conversion.
     */
    private int product_pay_type;
    private int product_pay_count;
    private String product_pay_first;
    private String product_detail_image;
    private String product_carousel_image;
    private String city_id;
    /**
     * activitiy_price and original_price hold prices as text. A caller must parse them before
     * comparing or adding, for example new BigDecimal("19.90"). The name activitiy_price is used
     * as it stands in both the field and its accessors.
     */
    private String activitiy_price;
    private String original_price;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public int getProduct_ismeal() {
        return product_ismeal;
    }

    public void setProduct_ismeal(int product_ismeal) {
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

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getProduct_count() {
        return product_count;
    }

    public void setProduct_count(int product_count) {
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

    public int getProduct_sort() {
        return product_sort;
    }

    public void setProduct_sort(int product_sort) {
        this.product_sort = product_sort;
    }

    public int getProduct_onshelf() {
        return product_onshelf;
    }

    public void setProduct_onshelf(int product_onshelf) {
        this.product_onshelf = product_onshelf;
    }

    public int getProduct_auto_onshelf() {
        return product_auto_onshelf;
    }

    public void setProduct_auto_onshelf(int product_auto_onshelf) {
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

    public int getProduct_pay_type() {
        return product_pay_type;
    }

    public void setProduct_pay_type(int product_pay_type) {
        this.product_pay_type = product_pay_type;
    }

    public int getProduct_pay_count() {
        return product_pay_count;
    }

    public void setProduct_pay_count(int product_pay_count) {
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
