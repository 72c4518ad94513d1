/*
 * Describes one product atom record alongside paging counters, all kept as private strings with
 * one getter and one setter each. Setters store values unchanged and getters return them as
 * stored, so numbers, prices, times and flags stay text that callers must convert, and each field
 * is null until set. Page position and item data sit in the same object, so a single instance
 * carries both.
 */
package com.qualenor.zdbplatform.ui.shop.bean.shopProduct;

public class ProductAtomBean {
    /**
     * The first six fields are paging values, not item data: current page, page total, record
     * total, page size and current number, each kept as a string.
     */
    private String data_identification;
    private String currentPage;
    private String totalPage;
    private String total;
    private String pageSize;
    private String currentNum;
    /**
     * Item fields start here; the atom id, type and name stay as text with no format enforced by
     * this class.
     */
    private String atom_id;
    private String atom_type;
    private String atom_name;
    /**
     * Cost, market and unit prices are three independent strings, and nothing here checks that
     * they are numeric or ordered against each other.
     */
    private String atom_cost_price;
    private String atom_market_price;
    private String atom_unit_price;
    private String atom_image;
    private String atom_desc;
    private String atom_extend;
    private String atom_count;
    /**
     * atom_addTime and add_time are separate fields with separate accessors, so setting one never
     * changes the other.
     */
    private String atom_addTime;
    private String ctg_name;
    private String ctg_id;
    /**
     * The delete flag is a string rather than a boolean, so its values are whatever the caller
     * stores, null included.
     */
    private String is_delete;
    private String add_time;
    private String update_time;
    /**
     * Ten generic extension slots, extend_one through extend_ten, follow with no meaning set by
     * this class.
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

    public String getData_identification() {
        return data_identification;
    }

    public void setData_identification(String data_identification) {
        this.data_identification = data_identification;
    }

    /**
     * Returns the page number as text; a caller doing arithmetic must parse it and handle null
     * first.
     */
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

    public String getAtom_id() {
        return atom_id;
    }

    public void setAtom_id(String atom_id) {
        this.atom_id = atom_id;
    }

    public String getAtom_type() {
        return atom_type;
    }

    public void setAtom_type(String atom_type) {
        this.atom_type = atom_type;
    }

    public String getAtom_name() {
        return atom_name;
    }

    public void setAtom_name(String atom_name) {
        this.atom_name = atom_name;
    }

    /**
     * Returns the cost price exactly as stored, with no rounding or currency handling.
     */
    public String getAtom_cost_price() {
        return atom_cost_price;
    }

    public void setAtom_cost_price(String atom_cost_price) {
        this.atom_cost_price = atom_cost_price;
    }

    public String getAtom_market_price() {
        return atom_market_price;
    }

    public void setAtom_market_price(String atom_market_price) {
        this.atom_market_price = atom_market_price;
    }

    public String getAtom_unit_price() {
        return atom_unit_price;
    }

    public void setAtom_unit_price(String atom_unit_price) {
        this.atom_unit_price = atom_unit_price;
    }

    public String getAtom_image() {
        return atom_image;
    }

    public void setAtom_image(String atom_image) {
        this.atom_image = atom_image;
    }

    public String getAtom_desc() {
        return atom_desc;
    }

    public void setAtom_desc(String atom_desc) {
        this.atom_desc = atom_desc;
    }

    public String getAtom_extend() {
        return atom_extend;
    }

    public void setAtom_extend(String atom_extend) {
        this.atom_extend = atom_extend;
    }

    public String getAtom_count() {
        return atom_count;
    }

    public void setAtom_count(String atom_count) {
        this.atom_count = atom_count;
    }

    /**
     * Returns atom_addTime only, not add_time, even though both names describe an add time.
     */
    public String getAtom_addTime() {
        return atom_addTime;
    }

    public void setAtom_addTime(String atom_addTime) {
        this.atom_addTime = atom_addTime;
    }

    public String getCtg_name() {
        return ctg_name;
    }

    public void setCtg_name(String ctg_name) {
        this.ctg_name = ctg_name;
    }

    public String getCtg_id() {
        return ctg_id;
    }

    public void setCtg_id(String ctg_id) {
        this.ctg_id = ctg_id;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    /**
     * Returns add_time, which is kept apart from atom_addTime.
     */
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

    /**
     * Each extension getter returns its own slot only; no slot falls back to another when empty.
     */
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

    /**
     * The last extension slot, handled the same way as the other nine, with no check on its value.
     */
    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }
}
