/*
 * Holds one alarm record as a flat set of String fields, each with a getter and a setter. Setters
 * store the value without parsing or checks, so every field stays null until set, and numbers,
 * flags and times remain text. Besides the alarm data, each item also carries paging values and
 * ten generic extend_ slots. Accessor names copy the field names exactly, mixing snake_case with
 * camelCase for currentNum, pageSize, currentPage and totalPage. The accessors are not in the
 * order the fields are declared.
 */
package com.qualenor.zdbplatform.bean.alarm;

public class AlarmItemBean {
    /**
     * show_time, add_time, read_time and warning_time are separate strings; no format is imposed,
     * and none is derived from another.
     */
    private String show_time;
    /**
     * The vechicle_ prefix used here and on vechicle_brand and vechicle_model differs from
     * vehicle_id and vehicle_customer_id. Accessors follow each spelling as written, so
     * getVechicle_name and getVehicle_id both exist.
     */
    private String vechicle_name;
    /**
     * total is text, so parse it before comparing or adding; compared as strings,
     * "100".compareTo("20") is negative.
     */
    private String total;
    /**
     * The extend_ slots carry no meaning in this class, which only stores and returns whatever
     * text they are given.
     */
    private String extend_two;
    private String equipment_customer_id;
    private String extend_nine;
    /**
     * card_number, like equipment_number, is text, so leading zeros survive: "007" stays "007"
     * rather than becoming 7.
     */
    private String card_number;
    private String vehicle_customer_id;
    private String extend_seven;
    private String vehicle_id;
    private String extend_three;
    private String card_id;
    /**
     * warning_flag_field and warning_flag_field_info are independent fields; nothing keeps the
     * info in step with the flag.
     */
    private String warning_flag_field;
    /**
     * currentNum, pageSize, currentPage and totalPage are paging values held on each item, all as
     * text; none of them is computed from total here.
     */
    private String currentNum;
    private String read_time;
    private String equipment_bind_customer_type;
    private String cart_name;
    private String extend_five;
    /**
     * is_ignore and is_read are strings, not booleans, and their setters accept null, so compare
     * them by calling equals on a constant rather than on the field.
     */
    private String is_ignore;
    private String extend_four;
    private String equipment_card_id;
    private String extend_eight;
    private String vechicle_brand;
    private String vechicle_model;
    private String equipment_name;
    private String pageSize;
    private String equipment_number;
    private String warning_flag_field_info;
    private String equipment_id;
    /**
     * liabler_equipment_id, customer_equipment_id and equipment_customer_id are three distinct
     * fields despite their similar names; each accessor reads only its own field.
     */
    private String liabler_equipment_id;
    private String user_name;
    private String customer_equipment_id;
    private String extend_ten;
    private String extend_one;
    private String extend_six;
    private String warning_id;
    private String currentPage;
    private String totalPage;
    private String add_time;
    private String is_read;
    private String warning_time;
    private String user_phone;
    private String wx_user_image_url;

    public String getShow_time() {
        return show_time;
    }

    /**
     * Like every setter here, it overwrites the field with no check, so passing null clears a
     * value set earlier.
     */
    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }

    public String getVechicle_name() {
        return vechicle_name;
    }

    public void setVechicle_name(String vechicle_name) {
        this.vechicle_name = vechicle_name;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getEquipment_customer_id() {
        return equipment_customer_id;
    }

    public void setEquipment_customer_id(String equipment_customer_id) {
        this.equipment_customer_id = equipment_customer_id;
    }

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public String getVehicle_customer_id() {
        return vehicle_customer_id;
    }

    public void setVehicle_customer_id(String vehicle_customer_id) {
        this.vehicle_customer_id = vehicle_customer_id;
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

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getWarning_flag_field() {
        return warning_flag_field;
    }

    public void setWarning_flag_field(String warning_flag_field) {
        this.warning_flag_field = warning_flag_field;
    }

    /**
     * Returns the stored text as is; callers converting it with Integer.parseInt must handle null
     * and non-numeric values, which throw NumberFormatException.
     */
    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getRead_time() {
        return read_time;
    }

    public void setRead_time(String read_time) {
        this.read_time = read_time;
    }

    public String getEquipment_bind_customer_type() {
        return equipment_bind_customer_type;
    }

    public void setEquipment_bind_customer_type(String equipment_bind_customer_type) {
        this.equipment_bind_customer_type = equipment_bind_customer_type;
    }

    public String getCart_name() {
        return cart_name;
    }

    public void setCart_name(String cart_name) {
        this.cart_name = cart_name;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public String getIs_ignore() {
        return is_ignore;
    }

    public void setIs_ignore(String is_ignore) {
        this.is_ignore = is_ignore;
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

    public String getVechicle_model() {
        return vechicle_model;
    }

    public void setVechicle_model(String vechicle_model) {
        this.vechicle_model = vechicle_model;
    }

    public String getEquipment_name() {
        return equipment_name;
    }

    public void setEquipment_name(String equipment_name) {
        this.equipment_name = equipment_name;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getEquipment_number() {
        return equipment_number;
    }

    public void setEquipment_number(String equipment_number) {
        this.equipment_number = equipment_number;
    }

    public String getWarning_flag_field_info() {
        return warning_flag_field_info;
    }

    public void setWarning_flag_field_info(String warning_flag_field_info) {
        this.warning_flag_field_info = warning_flag_field_info;
    }

    public String getEquipment_id() {
        return equipment_id;
    }

    public void setEquipment_id(String equipment_id) {
        this.equipment_id = equipment_id;
    }

    public String getLiabler_equipment_id() {
        return liabler_equipment_id;
    }

    public void setLiabler_equipment_id(String liabler_equipment_id) {
        this.liabler_equipment_id = liabler_equipment_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * The accessors for user_phone sit here, ahead of customer_equipment_id, although the field is
     * declared near the end; this order has no effect on behavior.
     */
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

    /**
     * Returns the identifier text unchanged; because it is a String, compare it with equals, not
     * ==.
     */
    public String getWarning_id() {
        return warning_id;
    }

    public void setWarning_id(String warning_id) {
        this.warning_id = warning_id;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    /**
     * Stores the page as text and enforces no range, so a value such as "0" or "-1" is accepted.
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

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getWarning_time() {
        return warning_time;
    }

    public void setWarning_time(String warning_time) {
        this.warning_time = warning_time;
    }

    /**
     * totalPage's accessors come after warning_time's and apart from currentPage's; like it, the
     * value is text, and nothing checks it against pageSize.
     */
    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getWx_user_image_url() {
        return wx_user_image_url;
    }

    /**
     * Stores the URL text as given; it is neither validated nor fetched here.
     */
    public void setWx_user_image_url(String wx_user_image_url) {
        this.wx_user_image_url = wx_user_image_url;
    }
}
