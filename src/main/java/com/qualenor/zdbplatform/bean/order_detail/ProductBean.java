/*
 * Holds the fields of one product as mutable values, with a getter and setter for each that store
 * and return the value unchanged. Fields mix types: identifiers, names, times and the is_delete
 * flag are strings; counts, sort order, shelf flags and pay settings are ints; atom_id,
 * product_extend, the two image fields, city_id and both prices are typed Object. Ten string
 * slots, extend_one through extend_ten, precede city_id and the prices.
 */
package com.qualenor.zdbplatform.bean.order_detail;

public class ProductBean {

    private String product_id;
    /**
     * product_ismeal is an int, so an unset value reads 0, the same as a stored 0.
     */
    private int product_ismeal;
    /**
     * Typed Object, atom_id accepts any value, and callers must check for null and the runtime
     * type before casting.
     */
    private Object atom_id;
    private String meal_code;
    /**
     * total_count and product_count are separate ints; nothing here keeps one in step with the
     * other or bounds either.
     */
    private int total_count;
    private int product_count;
    private String type_id;
    private String product_name;
    private String product_cover_image;
    private String product_desc;
    /**
     * product_sort is a plain int with no range check; any ordering by it is up to callers.
     */
    private int product_sort;
    /**
     * The shelf flags are ints with no set of allowed values enforced here, so any int is stored.
     */
    private int product_onshelf;
    private int product_auto_onshelf;
    /**
     * Shelf times are strings stored as given, with no parsing or format check, so comparing them
     * as times needs parsing first.
     */
    private String product_onshelf_time;
    private String product_lowshelf_time;
    /**
     * The pay strategy is free text, while pay type and count below are ints; the bean does not
     * check that they agree.
     */
    private String product_pay_strategy;
    private Object product_extend;
    /**
     * product_addTime is a distinct field from add_time below; setting one leaves the other
     * unchanged.
     */
    private String product_addTime;
    private int product_pay_type;
    private int product_pay_count;
    /**
     * product_pay_first is a string even though it sits beside int pay fields, so a caller wanting
     * a number must parse it.
     */
    private String product_pay_first;
    /**
     * Both image fields are typed Object, so any value set comes back as the same reference and
     * must be cast by the reader.
     */
    private Object product_detail_image;
    private Object product_carousel_image;
    /**
     * is_delete is a String here, unlike the int is_delete on the till beans, so comparisons must
     * use string equality, not ==.
     */
    private String is_delete;
    private String add_time;
    private String update_time;
    /**
     * extend_one to extend_ten are ten interchangeable string slots; the bean gives none of them a
     * meaning or a check.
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
     * city_id is typed Object rather than String, so readers must handle any runtime type and
     * null.
     */
    private Object city_id;
    /**
     * Both prices are typed Object; to do arithmetic, callers must cast or convert them and handle
     * null.
     */
    private Object activitiy_price;
    private Object original_price;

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

    public Object getAtom_id() {
        return atom_id;
    }

    public void setAtom_id(Object atom_id) {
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

    /**
     * Returns the stored reference itself, so a mutable object here is shared with the caller.
     */
    public Object getProduct_extend() {
        return product_extend;
    }

    public void setProduct_extend(Object product_extend) {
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

    /**
     * product_pay_count defaults to 0; no minimum or maximum is applied on set or get.
     */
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

    /**
     * Hands back whatever was last passed to setProduct_detail_image, or null if that setter was
     * never called.
     */
    public Object getProduct_detail_image() {
        return product_detail_image;
    }

    public void setProduct_detail_image(Object product_detail_image) {
        this.product_detail_image = product_detail_image;
    }

    public Object getProduct_carousel_image() {
        return product_carousel_image;
    }

    public void setProduct_carousel_image(Object product_carousel_image) {
        this.product_carousel_image = product_carousel_image;
    }

    public String getIs_delete() {
        return is_delete;
    }

    /**
     * Any string is accepted, including null or empty; no set of allowed flag values is enforced.
     */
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

    public Object getCity_id() {
        return city_id;
    }

    public void setCity_id(Object city_id) {
        this.city_id = city_id;
    }

    public Object getActivitiy_price() {
        return activitiy_price;
    }

    public void setActivitiy_price(Object activitiy_price) {
        this.activitiy_price = activitiy_price;
    }

    /**
     * Like activitiy_price, original_price comes back untyped and unconverted, so convert both
     * before comparing prices.
     */
    public Object getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(Object original_price) {
        this.original_price = original_price;
    }
}
