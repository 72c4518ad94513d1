/*
 * Holds one product record as 21 private fields with getter and setter pairs that store and return
 * values unchanged. Unlike the ProductBean in group_purchase_book_list, it types type_id, city_id,
 * product_desc and product_pay_first as String and both prices as long. It also has no add-time,
 * pay-type, pay-count or image-list fields. Its primitive fields read 0 when never set.
 */
package com.qualenor.zdbplatform.bean.group_purchase_detail;

public class ProductBean {
    private String product_id;
    private int product_auto_onshelf;
    private String product_cover_image;
    private String product_desc;
    private String product_extend;
    /**
     * product_count and total_count are set independently; nothing here keeps one in step with the
     * other or below it.
     */
    private int product_count;
    private int product_ismeal;
    private String product_lowshelf_time;
    private String product_name;
    /**
     * product_onshelf and product_auto_onshelf are ints with no range check, so any value passed
     * to their setters is stored.
     */
    private int product_onshelf;
    private String product_onshelf_time;
    /**
     * product_pay_first is stored as text with no parsing or format check.
     */
    private String product_pay_first;
    private int product_sort;
    private int total_count;
    private String atom_id;
    /**
     * city_id is a String here but Object in the other ProductBean, so values copied across need a
     * conversion.
     */
    private String city_id;
    /**
     * The prices are longs, so they hold whole numbers only: a value such as 19.9 cannot be
     * stored, and a price that was never set reads 0, the same as an explicit 0.
     */
    private long activitiy_price;
    /**
     * original_price is not tied to activitiy_price, and nothing checks how the two compare.
     */
    private long original_price;
    private String type_id;
    private String product_pay_strategy;
    private String meal_code;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }


    public int getProduct_auto_onshelf() {
        return product_auto_onshelf;
    }

    public void setProduct_auto_onshelf(int product_auto_onshelf) {
        this.product_auto_onshelf = product_auto_onshelf;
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


    public String getProduct_extend() {
        return product_extend;
    }

    public void setProduct_extend(String product_extend) {
        this.product_extend = product_extend;
    }

    public int getProduct_count() {
        return product_count;
    }

    public void setProduct_count(int product_count) {
        this.product_count = product_count;
    }

    public int getProduct_ismeal() {
        return product_ismeal;
    }

    public void setProduct_ismeal(int product_ismeal) {
        this.product_ismeal = product_ismeal;
    }

    public String getProduct_lowshelf_time() {
        return product_lowshelf_time;
    }

    public void setProduct_lowshelf_time(String product_lowshelf_time) {
        this.product_lowshelf_time = product_lowshelf_time;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public int getProduct_onshelf() {
        return product_onshelf;
    }

    public void setProduct_onshelf(int product_onshelf) {
        this.product_onshelf = product_onshelf;
    }

    public String getProduct_onshelf_time() {
        return product_onshelf_time;
    }

    public void setProduct_onshelf_time(String product_onshelf_time) {
        this.product_onshelf_time = product_onshelf_time;
    }

    public String getProduct_pay_first() {
        return product_pay_first;
    }

    public void setProduct_pay_first(String product_pay_first) {
        this.product_pay_first = product_pay_first;
    }

    public int getProduct_sort() {
        return product_sort;
    }

    public void setProduct_sort(int product_sort) {
        this.product_sort = product_sort;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public String getAtom_id() {
        return atom_id;
    }

    public void setAtom_id(String atom_id) {
        this.atom_id = atom_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public long getActivitiy_price() {
        return activitiy_price;
    }

    /**
     * Accepts any long, including negative values; no check is made before storing it.
     */
    public void setActivitiy_price(long activitiy_price) {
        this.activitiy_price = activitiy_price;
    }

    public long getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(long original_price) {
        this.original_price = original_price;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getProduct_pay_strategy() {
        return product_pay_strategy;
    }

    public void setProduct_pay_strategy(String product_pay_strategy) {
        this.product_pay_strategy = product_pay_strategy;
    }

    public String getMeal_code() {
        return meal_code;
    }

    public void setMeal_code(String meal_code) {
        this.meal_code = meal_code;
    }
}
