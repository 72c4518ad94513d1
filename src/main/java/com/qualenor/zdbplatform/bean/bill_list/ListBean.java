/*
 * Carries one record made only of string fields, mixing paging counters (current page, total
 * pages, total, page size, current number) with the fields of a single accounting entry. Every
 * accessor reads or writes its field directly, with no parsing, trimming or checks, so an unset
 * field reads back as null. The underscored getter and setter names keep the same JavaBeans
 * property names as the fields, such as user_accounting_id, which a property-based mapper would
 * match against keys of the same name.
 */
package com.qualenor.zdbplatform.bean.bill_list;

public class ListBean {

    /**
     * Paging values are held as text, so a caller doing arithmetic must parse them first; for
     * example a totalPage of "3" and a currentPage of "3" have to become integers before a
     * last-page test, and a non-numeric value fails at that parse, not here.
     */
    private String currentPage;
    private String totalPage;
    private String total;
    private String pageSize;
    private String currentNum;
    private String user_accounting_id;
    private String accounting_type;
    private String user_id;
    private String user_accounting_type_id;
    /**
     * Time, amount and flag fields are plain strings too; no date format, decimal scale or allowed
     * value is enforced, so an accounting_money of "12.50" is kept exactly as written and compares
     * only as text unless converted.
     */
    private String accounting_time;
    private String accounting_land;
    private String accounting_money;
    /**
     * The property is named ramarks, and a property-based mapper matches that exact name.
     */
    private String ramarks;
    private String user_number;
    private String long_time;
    private String is_delete;
    private String add_time;
    /**
     * list is a single String, not a collection; any nested structure stays as serialized text
     * inside it, and nothing here splits or parses it.
     */
    private String list;
    private String accounting_type_name;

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

    public String getUser_accounting_id() {
        return user_accounting_id;
    }

    public void setUser_accounting_id(String user_accounting_id) {
        this.user_accounting_id = user_accounting_id;
    }

    public String getAccounting_type() {
        return accounting_type;
    }

    public void setAccounting_type(String accounting_type) {
        this.accounting_type = accounting_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_accounting_type_id() {
        return user_accounting_type_id;
    }

    public void setUser_accounting_type_id(String user_accounting_type_id) {
        this.user_accounting_type_id = user_accounting_type_id;
    }

    public String getAccounting_time() {
        return accounting_time;
    }

    public void setAccounting_time(String accounting_time) {
        this.accounting_time = accounting_time;
    }

    public String getAccounting_land() {
        return accounting_land;
    }

    public void setAccounting_land(String accounting_land) {
        this.accounting_land = accounting_land;
    }

    public String getAccounting_money() {
        return accounting_money;
    }

    public void setAccounting_money(String accounting_money) {
        this.accounting_money = accounting_money;
    }

    public String getRamarks() {
        return ramarks;
    }

    public void setRamarks(String ramarks) {
        this.ramarks = ramarks;
    }

    public String getUser_number() {
        return user_number;
    }

    public void setUser_number(String user_number) {
        this.user_number = user_number;
    }

    public String getLong_time() {
        return long_time;
    }

    public void setLong_time(String long_time) {
        this.long_time = long_time;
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

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getAccounting_type_name() {
        return accounting_type_name;
    }

    public void setAccounting_type_name(String accounting_type_name) {
        this.accounting_type_name = accounting_type_name;
    }
}
