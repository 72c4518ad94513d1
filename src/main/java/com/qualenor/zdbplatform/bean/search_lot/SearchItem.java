/*
 * Holds one flat record as String properties: vehicle descriptors, user, customer and equipment
 * identifiers, phone numbers, timestamps, ten extension slots and paging counters. Every field
 * starts null and changes only through its setter, which stores the argument as given with no
 * check or trimming. Numbers such as total and pageSize are kept as text, so any arithmetic needs
 * the caller to parse them and decide what null or non-numeric text means. No constructor, equals
 * or hashCode is declared, so the class has the implicit no-argument constructor and identity
 * equality.
 */
package com.qualenor.zdbplatform.bean.search_lot;

public class SearchItem {

    /**
     * Accessor names copy each field name exactly, underscores and spelling included, so renaming
     * a field means renaming its getter and setter to match.
     */
    private String vechicle_name;

    /**
     * The ten extend_* fields have no type or meaning assigned here; each is an independent String
     * with its own accessor pair.
     */
    private String extend_two;
    private String extend_nine;
    /**
     * is_delete is text rather than a boolean, so a flag test must compare strings and choose how
     * to treat null.
     */
    private String is_delete;
    private String extend_seven;
    /**
     * vehicle_id is spelled differently from the vechicle_* fields, so getVehicle_id and
     * getVechicle_name are both the correct accessor names.
     */
    private String vehicle_id;
    private String extend_three;
    private String vechicle_type;
    /**
     * The paging fields currentNum, pageSize, currentPage, totalPage and total sit beside the
     * record fields with nothing keeping them consistent: setting total to "25" and pageSize to
     * "10" leaves totalPage as it was, not "3".
     */
    private String currentNum;
    private String vechicle_detail;
    private String extend_five;
    private String extend_four;
    private String equipment_card_id;
    private String user_id;
    private String extend_eight;
    private String vechicle_brand;
    /**
     * short_phone and user_phone are separate fields; setting one never fills in the other.
     */
    private String short_phone;
    private String vechicle_model;
    private String pageSize;
    private String vechicle_equipment_id;
    private String user_name;
    /**
     * update_time and add_time hold raw text; no format is enforced or parsed here.
     */
    private String update_time;
    private String user_phone;
    private String customer_equipment_id;
    private String extend_ten;
    private String extend_one;
    private String extend_six;
    private String currentPage;
    private String add_time;
    private String totalPage;
    private String total;
    private String customer_id;

    /**
     * Returns whatever setTotal last stored, or null if it was never called; Integer.parseInt on
     * the result fails for both null and non-numeric text.
     */
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getVechicle_name() {
        return vechicle_name;
    }

    public void setVechicle_name(String vechicle_name) {
        this.vechicle_name = vechicle_name;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(String extend_seven) {
        this.extend_seven = extend_seven;
    }

    public String getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    public String getVechicle_type() {
        return vechicle_type;
    }

    public void setVechicle_type(String vechicle_type) {
        this.vechicle_type = vechicle_type;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getVechicle_detail() {
        return vechicle_detail;
    }

    public void setVechicle_detail(String vechicle_detail) {
        this.vechicle_detail = vechicle_detail;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getEquipment_card_id() {
        return equipment_card_id;
    }

    public void setEquipment_card_id(String equipment_card_id) {
        this.equipment_card_id = equipment_card_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    public String getVechicle_brand() {
        return vechicle_brand;
    }

    public void setVechicle_brand(String vechicle_brand) {
        this.vechicle_brand = vechicle_brand;
    }

    public String getShort_phone() {
        return short_phone;
    }

    public void setShort_phone(String short_phone) {
        this.short_phone = short_phone;
    }

    public String getVechicle_model() {
        return vechicle_model;
    }

    public void setVechicle_model(String vechicle_model) {
        this.vechicle_model = vechicle_model;
    }

    public String getPageSize() {
        return pageSize;
    }

    /**
     * Accepts any string, including "0", a negative number or an empty string; code that divides
     * by page size must reject those before converting.
     */
    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getVechicle_equipment_id() {
        return vechicle_equipment_id;
    }

    public void setVechicle_equipment_id(String vechicle_equipment_id) {
        this.vechicle_equipment_id = vechicle_equipment_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getCustomer_equipment_id() {
        return customer_equipment_id;
    }

    public void setCustomer_equipment_id(String customer_equipment_id) {
        this.customer_equipment_id = customer_equipment_id;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    /**
     * currentPage is not checked against totalPage, so a page beyond the last one is stored
     * unchanged.
     */
    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
