/*
 * Holds one product entry along with its paging values, sold count, shelf timing, payment
 * settings, ten spare extend_ fields, a city id, activity details, two prices and a list of tags.
 * Every field other than tags and the two prices is a String with a plain getter and setter, with
 * no parsing or checks. The prices are primitive doubles that default to 0.0, while every other
 * field defaults to null. The class does no work of its own: callers fill it through setters and
 * read it back through getters, and any number held as text must be parsed by the reader.
 */
package com.qualenor.zdbplatform.bean.newindx_bottom;

import java.util.List;

public class NewProductItemBean {

    /**
     * The sold count is stored as text, so "12" must be parsed to 12 before summing, and an unset
     * value reads as null, not 0.
     */
    private String soldCount;
    /**
     * data_identification is stored and returned unchanged; nothing here interprets it.
     */
    private String data_identification;
    /**
     * currentPage, totalPage, total, pageSize and currentNum sit on each item, so every instance
     * carries its own copy and nothing keeps them in step across instances. All of them are
     * strings, and comparing them as strings puts "10" before "9", so parse them before comparing.
     */
    private String currentPage;
    private String totalPage;
    private String total;
    private String pageSize;
    private String currentNum;

    public String getSoldCount() {
        return soldCount;
    }

    public void setSoldCount(String soldCount) {
        this.soldCount = soldCount;
    }

    public String getData_identification() {
        return data_identification;
    }

    public void setData_identification(String data_identification) {
        this.data_identification = data_identification;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }
    //标签

    private List<String> tags;
    /**
     * No annotations generate accessors here, so each field from here down to extend_ten relies on
     * the hand-written getter and setter pair below it. Any new field needs its own pair written
     * the same way.
     */
    private String product_id;
    private String product_ismeal;
    private String atom_id;
    private String meal_code;
    /**
     * total_count and product_count are separate strings; nothing derives one from the other or
     * checks that one stays within the other.
     */
    private String total_count;
    private String product_count;
    private String type_id;
    private String product_name;
    private String product_cover_image;
    private String product_desc;
    private String product_sort;
    private String product_onshelf;
    /**
     * product_auto_onshelf is held apart from product_onshelf, and the class never updates the
     * onshelf value from the onshelf or lowshelf times, so any timing rule lives with the caller.
     */
    private String product_auto_onshelf;
    /**
     * Times are kept as raw strings in whatever form they were set, with no parsing or time zone
     * handling. Comparing two of them as strings only orders them correctly if both share one
     * fixed-width format.
     */
    private String product_onshelf_time;
    private String product_lowshelf_time;
    /**
     * product_pay_strategy, product_pay_type, product_pay_count and product_pay_first are opaque
     * strings. No combination of them is checked, so inconsistent values are stored as given.
     */
    private String product_pay_strategy;
    private String product_extend;
    private String product_addTime;
    private String product_pay_type;
    private String product_pay_count;
    private String product_pay_first;
    /**
     * The detail and carousel images are single strings each, unlike tags, which is a list.
     */
    private String product_detail_image;
    private String product_carousel_image;
    /**
     * is_delete is a string, not a boolean, so a check must compare its text. An unset value reads
     * as null, which a caller has to handle separately from any text value.
     */
    private String is_delete;
    private String add_time;
    private String update_time;
    /**
     * extend_one to extend_ten are ten generic string slots with no meaning assigned in this
     * class; each one just round-trips through its getter and setter.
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
     * city_id is stored and returned as a string, the same way as the product fields.
     */
    private String city_id;


    /**
     * Both prices are primitive doubles, so an unset price reads 0.0 rather than null and cannot
     * be told apart from a real zero. Binary rounding applies too, so 0.1 + 0.2 gives
     * 0.30000000000000004, and sums need rounding before display.
     */
    private double activitiy_price;
    private double original_price;

    /**
     * Activity id, activity product id and activity name are independent strings; nothing checks
     * that an entry with an activity also has a price set.
     */
    private String activity_id;
    private String activity_product_id;
    private String activity_name;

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

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    /**
     * Returns the stored double, which is 0.0 when never set.
     */
    public double getActivitiy_price() {
        return activitiy_price;
    }

    public void setActivitiy_price(int activitiy_price) {
        this.activitiy_price = activitiy_price;
    }

    public double getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(int original_price) {
        this.original_price = original_price;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_product_id() {
        return activity_product_id;
    }

    public void setActivity_product_id(String activity_product_id) {
        this.activity_product_id = activity_product_id;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }



    /**
     * Returns the same list object that was given to setTags, so edits through either reference
     * affect both; it is null when never set.
     */
    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
