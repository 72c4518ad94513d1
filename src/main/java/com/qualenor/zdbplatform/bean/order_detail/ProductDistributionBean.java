/*
 * Holds one delivery address record as plain mutable state: each private field has a getter that
 * returns the stored value and a setter that replaces it, with no validation, conversion or
 * cross-field logic. Field names keep their snake_case form, and each accessor name is the field
 * name with its first letter capitalized, so a JavaBeans introspector reports properties under the
 * same snake_case names. Fields typed Object accept any value and are handed back as the same
 * reference, so callers must cast or check the runtime type themselves.
 */
package com.qualenor.zdbplatform.bean.order_detail;

public class ProductDistributionBean {

    private String distribution_id;
    private String user_id;
    /**
     * An int, so an instance that never had this set reads 0, and a stored 0 cannot be told apart
     * from a value that was never supplied; the class itself gives no meaning to particular
     * numbers.
     */
    private int distribution_isdefault;
    private String distribution_addr;
    /**
     * Typed Object, unlike the String fields around it, so whatever was stored (text, a number or
     * null) comes back unchanged, and a caller reading it as text needs an instanceof check or
     * String.valueOf first.
     */
    private Object distribution_post_code;
    private String distribution_receiver;
    private String distribution_receiver_phone;
    private String distribution_desc;
    /**
     * The region fields come in id and name pairs, all typed Object and all null until set;
     * nothing keeps an id consistent with its name or with distribution_addr.
     */
    private Object provence_id;
    private Object provence_name;
    private Object city_id;
    private Object city_name;
    private Object town_id;
    private Object town_name;
    private Object area_id;
    private Object area_name;
    /**
     * add_time is Object while update_time below is String, so the two times may come back as
     * different runtime types and need converting before they can be compared.
     */
    private Object add_time;
    private String update_time;
    /**
     * The ten extend fields are independent Object slots with identical accessors; the class
     * assigns none of them a meaning.
     */
    private Object extend_one;
    private Object extend_two;
    private Object extend_three;
    private Object extend_four;
    private Object extend_five;
    private Object extend_six;
    private Object extend_seven;
    private Object extend_eight;
    private Object extend_nine;
    private Object extend_ten;
    /**
     * Stored as a String rather than a boolean or int, so any text is accepted and the class does
     * no parsing of it.
     */
    private String is_delete;

    public String getDistribution_id() {
        return distribution_id;
    }

    /**
     * Every setter in the class, this one included, overwrites its field unconditionally; passing
     * null clears a reference field, and a cleared value then looks the same as one that was never
     * set.
     */
    public void setDistribution_id(String distribution_id) {
        this.distribution_id = distribution_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getDistribution_isdefault() {
        return distribution_isdefault;
    }

    public void setDistribution_isdefault(int distribution_isdefault) {
        this.distribution_isdefault = distribution_isdefault;
    }

    public String getDistribution_addr() {
        return distribution_addr;
    }

    public void setDistribution_addr(String distribution_addr) {
        this.distribution_addr = distribution_addr;
    }

    public Object getDistribution_post_code() {
        return distribution_post_code;
    }

    public void setDistribution_post_code(Object distribution_post_code) {
        this.distribution_post_code = distribution_post_code;
    }

    public String getDistribution_receiver() {
        return distribution_receiver;
    }

    public void setDistribution_receiver(String distribution_receiver) {
        this.distribution_receiver = distribution_receiver;
    }

    public String getDistribution_receiver_phone() {
        return distribution_receiver_phone;
    }

    public void setDistribution_receiver_phone(String distribution_receiver_phone) {
        this.distribution_receiver_phone = distribution_receiver_phone;
    }

    public String getDistribution_desc() {
        return distribution_desc;
    }

    public void setDistribution_desc(String distribution_desc) {
        this.distribution_desc = distribution_desc;
    }

    public Object getProvence_id() {
        return provence_id;
    }

    public void setProvence_id(Object provence_id) {
        this.provence_id = provence_id;
    }

    public Object getProvence_name() {
        return provence_name;
    }

    public void setProvence_name(Object provence_name) {
        this.provence_name = provence_name;
    }

    public Object getCity_id() {
        return city_id;
    }

    public void setCity_id(Object city_id) {
        this.city_id = city_id;
    }

    public Object getCity_name() {
        return city_name;
    }

    public void setCity_name(Object city_name) {
        this.city_name = city_name;
    }

    public Object getTown_id() {
        return town_id;
    }

    public void setTown_id(Object town_id) {
        this.town_id = town_id;
    }

    public Object getTown_name() {
        return town_name;
    }

    public void setTown_name(Object town_name) {
        this.town_name = town_name;
    }

    public Object getArea_id() {
        return area_id;
    }

    public void setArea_id(Object area_id) {
        this.area_id = area_id;
    }

    public Object getArea_name() {
        return area_name;
    }

    public void setArea_name(Object area_name) {
        this.area_name = area_name;
    }

    public Object getAdd_time() {
        return add_time;
    }

    public void setAdd_time(Object add_time) {
        this.add_time = add_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public Object getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(Object extend_one) {
        this.extend_one = extend_one;
    }

    public Object getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(Object extend_two) {
        this.extend_two = extend_two;
    }

    public Object getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(Object extend_three) {
        this.extend_three = extend_three;
    }

    public Object getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(Object extend_four) {
        this.extend_four = extend_four;
    }

    public Object getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(Object extend_five) {
        this.extend_five = extend_five;
    }

    public Object getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(Object extend_six) {
        this.extend_six = extend_six;
    }

    public Object getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(Object extend_seven) {
        this.extend_seven = extend_seven;
    }

    public Object getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(Object extend_eight) {
        this.extend_eight = extend_eight;
    }

    public Object getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(Object extend_nine) {
        this.extend_nine = extend_nine;
    }

    public Object getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(Object extend_ten) {
        this.extend_ten = extend_ten;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }
}
