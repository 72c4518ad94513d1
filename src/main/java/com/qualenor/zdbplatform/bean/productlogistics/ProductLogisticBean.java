/*
 * Holds one product-logistics record as a mutable set of nullable fields. The fields cover order,
 * logistics and invoice values, timestamps, paging counters, ten spare extension slots and a
 * nested LogisticsItem. Each field has a plain getter and setter that return or store the
 * reference unchanged, with no validation, parsing or defaulting, so a new instance returns null
 * from every getter until the matching setter runs. Accessor names keep the underscored field
 * names, so getAdd_time and setAdd_time form the JavaBean property add_time.
 */
package com.qualenor.zdbplatform.bean.productlogistics;

public class ProductLogisticBean {

    /**
     * The timestamps are raw strings, and this class imposes no format on them, so comparing or
     * sorting them depends on whatever text the caller stored.
     */
    private String add_time;
    private String distribution_id;
    private String invoice_status;
    private String invoice_user_id;
    private String invoice_user_name;
    /**
     * is_delete is a String flag, not a boolean, and the bean never interprets it, so code that
     * tests it must compare text and handle null.
     */
    private String is_delete;
    private String logistics_company;
    private String logistics_num;
    private String order_id;
    /**
     * product_count, like every numeric-looking field here, is text. Callers doing arithmetic must
     * parse it, and Integer.parseInt throws NumberFormatException on null or non-numeric input.
     */
    private String product_count;
    private String product_name;
    private String update_time;
    private String remark;
    private String invoice_time;
    /**
     * The cost stays a string, so no rounding or scale is applied here. new BigDecimal keeps
     * "12.30" exactly, while Double.parseDouble gives a binary approximation.
     */
    private String logistics_cost;
    private String extend_two;

    private String invoice_id;
    /**
     * total, currentNum, currentPage, totalPage and pageSize are carried as-is, and nothing
     * derives one from another. Setting total to "45" and pageSize to "10" leaves totalPage null
     * until it is set explicitly.
     */
    private String total;
    private String currentNum;
    private String currentPage;
    private String totalPage;
    private String pageSize;
    /**
     * The extend_* slots are untyped spare strings that this class gives no meaning, and each has
     * its own independent getter and setter.
     */
    private String extend_one;
    private String extend_three;
    private String extend_four;
    private String extend_five;
    private String extend_six;
    private String extend_seven;
    private String extend_eight;
    private String extend_nine;
    private String extend_ten;

    private String data_identification;
    /**
     * logistics is the only non-String field. setLogistics stores the given reference itself, so
     * later changes made through that object show up in getLogistics, and null is accepted.
     */
    private LogisticsItem logistics;
    /**
     * Returns the raw text of total, or null if it was never set, with no parsing.
     */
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

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getData_identification() {
        return data_identification;
    }

    public void setData_identification(String data_identification) {
        this.data_identification = data_identification;
    }

    public String getLogistics_num() {
        return logistics_num;
    }

    public void setLogistics_num(String logistics_num) {
        this.logistics_num = logistics_num;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getInvoice_time() {
        return invoice_time;
    }

    public void setInvoice_time(String invoice_time) {
        this.invoice_time = invoice_time;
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

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getInvoice_user_name() {
        return invoice_user_name;
    }

    public void setInvoice_user_name(String invoice_user_name) {
        this.invoice_user_name = invoice_user_name;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public String getProduct_count() {
        return product_count;
    }

    public void setProduct_count(String product_count) {
        this.product_count = product_count;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    /**
     * Returns the same LogisticsItem last passed to setLogistics, or null; dereferencing it when
     * unset throws NullPointerException.
     */
    public LogisticsItem getLogistics() {
        return logistics;
    }

    public void setLogistics(LogisticsItem logistics) {
        this.logistics = logistics;
    }

    public String getLogistics_company() {
        return logistics_company;
    }

    public void setLogistics_company(String logistics_company) {
        this.logistics_company = logistics_company;
    }

    public String getInvoice_user_id() {
        return invoice_user_id;
    }

    public void setInvoice_user_id(String invoice_user_id) {
        this.invoice_user_id = invoice_user_id;
    }

    public String getPageSize() {
        return pageSize;
    }

    /**
     * Accepts any string, including zero, negative or empty text. There is no range check, so code
     * that divides by a parsed page size must guard against zero itself.
     */
    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getLogistics_cost() {
        return logistics_cost;
    }

    public void setLogistics_cost(String logistics_cost) {
        this.logistics_cost = logistics_cost;
    }

    public String getInvoice_status() {
        return invoice_status;
    }

    public void setInvoice_status(String invoice_status) {
        this.invoice_status = invoice_status;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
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

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getInvoice_id() {
        return invoice_id;
    }

    public void setInvoice_id(String invoice_id) {
        this.invoice_id = invoice_id;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getDistribution_id() {
        return distribution_id;
    }

    public void setDistribution_id(String distribution_id) {
        this.distribution_id = distribution_id;
    }
}
