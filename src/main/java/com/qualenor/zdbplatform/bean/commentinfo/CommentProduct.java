/*
 * Holds one product record as a flat set of String properties, each reached only through its own
 * getter and setter pair. Nothing is computed, checked or converted: a setter stores the reference
 * it receives, and the matching getter returns that same reference, or null if it was never set.
 * The accessor names repeat the field names after get or set, so JavaBeans introspection reports
 * property names identical to the field names, such as product_id and product_addTime. Any
 * name-based mapping therefore breaks unless a field and its accessors are renamed together.
 */
package com.qualenor.zdbplatform.bean.commentinfo;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every field null
 * and is filled one setter at a time. There is no equals, hashCode or toString override, so two
 * instances holding equal values are unequal under equals and print in the default Object form.
 */
public class CommentProduct {

    /**
     * Like every other field here, the identifier is kept as a String, so it is compared as text:
     * "007" and "7" are different values to equals.
     */
    private String product_id;
    private String product_ismeal;
    private String atom_id;
    private String meal_code;
    /**
     * total_count and product_count are numeric by name but textual in type. A caller doing
     * arithmetic must parse them and handle null, empty or non-numeric text itself; for example,
     * Integer.parseInt(null) throws NumberFormatException.
     */
    private String total_count;
    private String product_count;
    private String type_id;
    private String product_name;
    private String product_cover_image;
    private String product_desc;
    private String product_sort;
    /**
     * product_onshelf and product_auto_onshelf are flags held as free text. No set of allowed
     * values is enforced, so any string, including an empty one, is accepted.
     */
    private String product_onshelf;
    private String product_auto_onshelf;
    /**
     * The shelf times are plain strings with no parsing or format check. Sorting them as strings
     * follows character order, which matches time order only if every value uses one fixed-width
     * layout.
     */
    private String product_onshelf_time;
    private String product_lowshelf_time;
    /**
     * The pay fields, from product_pay_strategy through product_pay_first, are independent
     * strings, and nothing here checks how they combine.
     */
    private String product_pay_strategy;
    private String product_extend;
    /**
     * product_addTime is separate from add_time below, so writing one leaves the other unchanged.
     * Its camel-case tail also carries into the property name product_addTime.
     */
    private String product_addTime;
    private String product_pay_type;
    private String product_pay_count;
    private String product_pay_first;
    private String product_detail_image;
    private String product_carousel_image;
    /**
     * is_delete is only stored and is never acted on here: setting it does not clear or hide any
     * other field of the instance.
     */
    private String is_delete;
    private String add_time;
    private String update_time;
    /**
     * extend_one through extend_ten are ten generic text slots whose meaning this class does not
     * fix. Each has its own accessor pair, and no accessor reads another slot.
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
    private String city_id;
    /**
     * activitiy_price and original_price are prices held as text, so a caller must parse them
     * before doing arithmetic. Compared as strings they follow character order: "9.5" sorts after
     * "10.0" because '9' is greater than '1'.
     */
    private String activitiy_price;
    private String original_price;

    /**
     * String is immutable, so returning the field reference cannot let a caller change the stored
     * value. The getter returns null unchanged if the field was never set.
     */
    public String getProduct_id() {
        return product_id;
    }

    /**
     * Each setter overwrites the previous value without any check, so null or an empty string is
     * accepted and later getters return exactly that.
     */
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
