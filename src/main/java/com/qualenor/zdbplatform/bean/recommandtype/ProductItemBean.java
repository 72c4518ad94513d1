/*
 * Carries one product entry as mutable fields with pass-through getters and setters, grouping item
 * data, prices, shelf values, extension slots and paging counters in one object. Two nested
 * references link it to an ActivityBean and to a ProductActivityBean. Both are stored and returned
 * as the same instances, so changes made through either getter show up for every holder of this
 * item. String and Object fields start as null and int fields start as 0. No setter validates or
 * converts its input, and the paging counters are separate fields that the class never computes
 * from one another.
 */
package com.qualenor.zdbplatform.bean.recommandtype;

import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductActivityBean;

/**
 * 商品信息对象
 */

public class ProductItemBean {

    /**
     * product_id is a String, but atom_id and data_identification are Object. Their runtime type
     * depends on whatever filled them, so readers should check it before casting.
     */
    private String product_id;
    private Object atom_id;
    private Object data_identification;
    private String product_name;
    /**
     * Prices such as original_price and activitiy_price are kept as strings, so arithmetic needs
     * explicit parsing, for example new BigDecimal("19.90"). An unset price is null rather than 0.
     */
    private String original_price;
    private String product_desc;
    private String is_delete;
    private String extend_seven;
    private String extend_three;
    private String meal_code;
    /**
     * The detail and carousel image fields are Object while product_cover_image is a String. The
     * Object fields may hold either a single value or a structured one, so callers must inspect
     * the type before use.
     */
    private Object product_detail_image;
    /**
     * currentNum, pageSize, total_count, total, currentPage and totalPage are plain ints. An item
     * whose source lacked them reports 0, which callers cannot tell apart from a real zero.
     */
    private int currentNum;
    private String activitiy_price;
    private String city_id;
    private String extend_five;
    /**
     * Count, pay type, shelf flags, meal flag and sort order are ints, so comparisons on them are
     * numeric. For example, product_sort values 2 and 10 order as 2 before 10, whereas string
     * sorting would put "10" before "2".
     */
    private int product_count;
    private int product_pay_type;
    private int product_auto_onshelf;
    private String extend_four;
    private String product_cover_image;
    private String extend_eight;
    private int product_pay_count;
    private int product_onshelf;
    private String product_pay_first;
    /**
     * product_onshelf_time and product_lowshelf_time are strings with no parsing or ordering
     * check. The class therefore accepts a product_lowshelf_time that is earlier than
     * product_onshelf_time.
     */
    private String product_onshelf_time;
    private String product_lowshelf_time;
    private String product_extend;
    /**
     * product_addTime and add_time are two separate fields, and setting one leaves the other
     * unchanged.
     */
    private String product_addTime;
    private int product_ismeal;
    private String add_time;
    private String update_time;
    private String extend_ten;
    private String extend_one;
    private Object product_carousel_image;
    private String extend_six;
    private int currentPage;
    private String extend_two;
    private String extend_nine;
    /**
     * type_id is a String here, whereas ActivityBean declares its own type_id as Object, so
     * copying between the two beans needs a conversion step.
     */
    private String type_id;
    private String product_pay_strategy;
    private int product_sort;
    /**
     * activity and productActivity are separate references, and nothing keeps them consistent with
     * each other. Either one may be null when the item has no related data.
     */
    private ActivityBean activity;
    private ProductActivityBean productActivity;
    private int pageSize;
    private int total_count;
    /**
     * total and total_count are distinct ints with no link in this class, so setting one does not
     * update the other.
     */
    private int total;
    /**
     * totalPage is not derived from total and pageSize. With total 45 and pageSize 10 it stays 0
     * unless a caller sets it, for example to 5 after computing (45 + 10 - 1) / 10 = 54 / 10 = 5.
     */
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

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public Object getAtom_id() {
        return atom_id;
    }

    public void setAtom_id(Object atom_id) {
        this.atom_id = atom_id;
    }

    public Object getData_identification() {
        return data_identification;
    }

    public void setData_identification(Object data_identification) {
        this.data_identification = data_identification;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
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

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    public String getMeal_code() {
        return meal_code;
    }

    public void setMeal_code(String meal_code) {
        this.meal_code = meal_code;
    }

    public Object getProduct_detail_image() {
        return product_detail_image;
    }

    public void setProduct_detail_image(Object product_detail_image) {
        this.product_detail_image = product_detail_image;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public String getActivitiy_price() {
        return activitiy_price;
    }

    public void setActivitiy_price(String activitiy_price) {
        this.activitiy_price = activitiy_price;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public int getProduct_count() {
        return product_count;
    }

    public void setProduct_count(int product_count) {
        this.product_count = product_count;
    }

    public int getProduct_pay_type() {
        return product_pay_type;
    }

    public void setProduct_pay_type(int product_pay_type) {
        this.product_pay_type = product_pay_type;
    }

    public int getProduct_auto_onshelf() {
        return product_auto_onshelf;
    }

    public void setProduct_auto_onshelf(int product_auto_onshelf) {
        this.product_auto_onshelf = product_auto_onshelf;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getProduct_cover_image() {
        return product_cover_image;
    }

    public void setProduct_cover_image(String product_cover_image) {
        this.product_cover_image = product_cover_image;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    public int getProduct_pay_count() {
        return product_pay_count;
    }

    public void setProduct_pay_count(int product_pay_count) {
        this.product_pay_count = product_pay_count;
    }

    public int getProduct_onshelf() {
        return product_onshelf;
    }

    public void setProduct_onshelf(int product_onshelf) {
        this.product_onshelf = product_onshelf;
    }

    public String getProduct_pay_first() {
        return product_pay_first;
    }

    public void setProduct_pay_first(String product_pay_first) {
        this.product_pay_first = product_pay_first;
    }

    public String getProduct_onshelf_time() {
        return product_onshelf_time;
    }

    public void setProduct_onshelf_time(String product_onshelf_time) {
        this.product_onshelf_time = product_onshelf_time;
    }

    public String getProduct_extend() {
        return product_extend;
    }

    public void setProduct_extend(String product_extend) {
        this.product_extend = product_extend;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getProduct_addTime() {
        return product_addTime;
    }

    public void setProduct_addTime(String product_addTime) {
        this.product_addTime = product_addTime;
    }

    public int getProduct_ismeal() {
        return product_ismeal;
    }

    public void setProduct_ismeal(int product_ismeal) {
        this.product_ismeal = product_ismeal;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getProduct_pay_strategy() {
        return product_pay_strategy;
    }

    public void setProduct_pay_strategy(String product_pay_strategy) {
        this.product_pay_strategy = product_pay_strategy;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getProduct_lowshelf_time() {
        return product_lowshelf_time;
    }

    public void setProduct_lowshelf_time(String product_lowshelf_time) {
        this.product_lowshelf_time = product_lowshelf_time;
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

    /**
     * Returns the stored Object as is. A null result means the field was either never set or set
     * to null.
     */
    public Object getProduct_carousel_image() {
        return product_carousel_image;
    }

    public void setProduct_carousel_image(Object product_carousel_image) {
        this.product_carousel_image = product_carousel_image;
    }

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getProduct_sort() {
        return product_sort;
    }

    public void setProduct_sort(int product_sort) {
        this.product_sort = product_sort;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    /**
     * Stores the given ActivityBean reference itself, so later edits made through that
     * ActivityBean are visible through getActivity.
     */
    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public ProductActivityBean getProductActivity() {
        return productActivity;
    }

    /**
     * Works the same way as setActivity: the given ProductActivityBean reference itself is stored.
     */
    public void setProductActivity(ProductActivityBean productActivity) {
        this.productActivity = productActivity;
    }
}
