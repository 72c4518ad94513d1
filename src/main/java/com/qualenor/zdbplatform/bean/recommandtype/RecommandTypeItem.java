/*
 * Represents one recommendation type entry as mutable fields whose getters and setters store and
 * return values unchanged. Besides its own identifying and parent fields, it holds a single
 * ProductsBean reference plus paging counters, so one object carries both the type and whatever
 * product data is attached to it. Nothing is validated or derived: unset references read as null
 * and unset ints read as 0.
 */
package com.qualenor.zdbplatform.bean.recommandtype;

/**
 * 推荐类型ITEM对象
 */

public class RecommandTypeItem {

    /**
     * type_id, type_num and type_name are strings. type_parent_id and type_parent_num refer to a
     * parent entry only by value, so this class holds no parent object and cannot detect a missing
     * or circular parent.
     */
    private String type_id;
    private String type_num;
    private String type_name;
    private String type_parent_id;
    private String type_parent_num;
    private Object type_desc;
    /**
     * type_sort is an int, so sorting entries by it is numeric, and an entry that lacks it sorts
     * as 0.
     */
    private int type_sort;
    /**
     * Most extend_ slots are Object, and only extend_two is a String. That makes extend_two the
     * only one that can be read as text without a type check.
     */
    private Object extend_one;
    private String extend_two;
    private Object extend_three;
    private Object extend_four;
    private Object extend_five;
    private Object extend_six;
    private Object extend_seven;
    private Object extend_eight;
    private Object extend_nine;
    private Object extend_ten;
    /**
     * add_time is Object here while update_time is String, unlike ActivityBean where both are
     * strings. Copying times between the two beans needs a conversion.
     */
    private Object add_time;
    private String update_time;
    private String is_delete;
    private Object data_identification;
    /**
     * Holds one ProductsBean reference, stored and returned as the same instance. It is null until
     * setProducts is called.
     */
    private ProductsBean products;
    private int currentNum;
    private int pageSize;
    /**
     * The paging ints (currentNum, pageSize, total, currentPage, totalPage) are not kept in step.
     * For example, setting total to 30 leaves totalPage at whatever value it already had.
     */
    private int total;
    private int currentPage;
    private int totalPage;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public Object getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(Object extend_nine) {
        this.extend_nine = extend_nine;
    }

    public Object getData_identification() {
        return data_identification;
    }

    public void setData_identification(Object data_identification) {
        this.data_identification = data_identification;
    }

    public String getType_parent_num() {
        return type_parent_num;
    }

    public void setType_parent_num(String type_parent_num) {
        this.type_parent_num = type_parent_num;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public Object getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(Object extend_seven) {
        this.extend_seven = extend_seven;
    }

    public Object getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(Object extend_three) {
        this.extend_three = extend_three;
    }

    public int getType_sort() {
        return type_sort;
    }

    public void setType_sort(int type_sort) {
        this.type_sort = type_sort;
    }

    public String getType_num() {
        return type_num;
    }

    public void setType_num(String type_num) {
        this.type_num = type_num;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public Object getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(Object extend_five) {
        this.extend_five = extend_five;
    }

    public Object getType_desc() {
        return type_desc;
    }

    public void setType_desc(Object type_desc) {
        this.type_desc = type_desc;
    }

    public Object getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(Object extend_four) {
        this.extend_four = extend_four;
    }

    public Object getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(Object extend_eight) {
        this.extend_eight = extend_eight;
    }

    public ProductsBean getProducts() {
        return products;
    }

    /**
     * Replaces the products reference; passing null detaches any previously attached value.
     */
    public void setProducts(ProductsBean products) {
        this.products = products;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType_parent_id() {
        return type_parent_id;
    }

    public void setType_parent_id(String type_parent_id) {
        this.type_parent_id = type_parent_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public Object getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(Object extend_ten) {
        this.extend_ten = extend_ten;
    }

    public Object getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(Object extend_one) {
        this.extend_one = extend_one;
    }

    public Object getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(Object extend_six) {
        this.extend_six = extend_six;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public Object getAdd_time() {
        return add_time;
    }

    public void setAdd_time(Object add_time) {
        this.add_time = add_time;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * Stores the given page count as is, including zero or negative values, because no range check
     * is made.
     */
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }


}
