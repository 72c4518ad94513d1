/*
 * Carries one order row together with paging counters as plain mutable state: every field is
 * private, each getter returns the stored value as is, and each setter overwrites it with no
 * validation and no derived updates. Order data, a copy of a delivery address and phone, a second
 * group of region id and name fields, and five paging counters all live in the same object, and
 * setting one group never touches another. Field names are snake_case except the camelCase paging
 * fields, and each accessor name is its field name with the first letter capitalized.
 */
package com.qualenor.zdbplatform.bean.order_detail;

public class ProductOrderBean {

    private String order_id;
    private String product_id;
    private String params_id;
    /**
     * product_count is an int and starts at 0, so a count that was never set and a real zero look
     * the same.
     */
    private int product_count;
    private Object order_type;
    /**
     * order_status is a primitive int defaulting to 0; the class attaches no meaning to any status
     * number and does not restrict its range.
     */
    private int order_status;
    /**
     * order_addtime here and add_time further down are separate String fields; setting one never
     * changes the other.
     */
    private String order_addtime;
    private String user_id;
    /**
     * Prices are kept as Strings, so no arithmetic or rounding happens here; for instance,
     * product_count 3 and unit_price "2.50" do not produce an order_price of "7.50" unless a
     * caller works it out and sets it.
     */
    private String order_price;
    /**
     * Only the id is held here; distribution_addr and distribution_receiver_phone below are
     * independent fields of this object, and nothing in the class reads or updates a
     * ProductDistributionBean with the same id.
     */
    private String distribution_id;
    private Object dealer_id;
    private Object order_desc;
    private Object distribute_status;
    /**
     * The Object fields from here to product_name start as null and accept any runtime type, so a
     * caller reading atom_id or user_name as text must convert it first.
     */
    private Object atom_id;
    private Object meal_code;
    private Object user_name;
    private Object product_name;
    /**
     * product_ismeal is an int defaulting to 0, while the related meal_code is an Object that
     * stays null until set; the class does not check that the two agree.
     */
    private int product_ismeal;
    private Object product_pay_first;
    private String distribution_addr;
    private String distribution_receiver_phone;
    private Object product_pay_type;
    private String unit_price;
    /**
     * is_delete is a String here, so any text is accepted unchanged and nothing interprets it.
     */
    private String is_delete;
    private String add_time;
    private Object update_time;
    /**
     * city_id is a String, unlike dcity_id below, which is Object; the two can hold unrelated
     * values, because nothing links them.
     */
    private String city_id;
    /**
     * Extend slots mix types: extend_two, extend_four, extend_five and extend_six are String and
     * the other six are Object, so a value that fits one slot may not fit another without
     * conversion.
     */
    private Object extend_one;
    private String extend_two;
    private Object extend_three;
    private String extend_four;
    private String extend_five;
    private String extend_six;
    private Object extend_seven;
    private Object extend_eight;
    private Object extend_nine;
    private Object extend_ten;
    /**
     * The region id and name fields in this group are all Object and null until set; nothing in
     * the class ties them to city_id or to distribution_addr.
     */
    private Object dprovence_id;
    private Object dprovence_name;
    private Object dcity_id;
    private Object dcity_name;
    private Object dtown_id;
    private Object dtown_name;
    private Object darea_id;
    private Object darea_name;
    /**
     * The five paging counters are independent ints starting at 0, and nothing derives one from
     * another: setting total to 45 and pageSize to 10 leaves totalPage at 0 until a caller stores
     * a value there.
     */
    private int currentPage;
    private int totalPage;
    private int total;
    private int pageSize;
    private int currentNum;

    /**
     * The paging accessors read and write the stored int with no bounds check, so zero or negative
     * page numbers and sizes pass through unchanged.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getParams_id() {
        return params_id;
    }

    public void setParams_id(String params_id) {
        this.params_id = params_id;
    }

    public int getProduct_count() {
        return product_count;
    }

    public void setProduct_count(int product_count) {
        this.product_count = product_count;
    }

    /**
     * Getters for Object fields return the stored reference itself, so a mutable object placed
     * here can be changed by whoever holds the returned reference.
     */
    public Object getOrder_type() {
        return order_type;
    }

    public void setOrder_type(Object order_type) {
        this.order_type = order_type;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getOrder_addtime() {
        return order_addtime;
    }

    public void setOrder_addtime(String order_addtime) {
        this.order_addtime = order_addtime;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getDistribution_id() {
        return distribution_id;
    }

    public void setDistribution_id(String distribution_id) {
        this.distribution_id = distribution_id;
    }

    public Object getDealer_id() {
        return dealer_id;
    }

    public void setDealer_id(Object dealer_id) {
        this.dealer_id = dealer_id;
    }

    public Object getOrder_desc() {
        return order_desc;
    }

    public void setOrder_desc(Object order_desc) {
        this.order_desc = order_desc;
    }

    public Object getDistribute_status() {
        return distribute_status;
    }

    public void setDistribute_status(Object distribute_status) {
        this.distribute_status = distribute_status;
    }

    public Object getAtom_id() {
        return atom_id;
    }

    public void setAtom_id(Object atom_id) {
        this.atom_id = atom_id;
    }

    public Object getMeal_code() {
        return meal_code;
    }

    public void setMeal_code(Object meal_code) {
        this.meal_code = meal_code;
    }

    public Object getUser_name() {
        return user_name;
    }

    public void setUser_name(Object user_name) {
        this.user_name = user_name;
    }

    public Object getProduct_name() {
        return product_name;
    }

    public void setProduct_name(Object product_name) {
        this.product_name = product_name;
    }

    public int getProduct_ismeal() {
        return product_ismeal;
    }

    public void setProduct_ismeal(int product_ismeal) {
        this.product_ismeal = product_ismeal;
    }

    public Object getProduct_pay_first() {
        return product_pay_first;
    }

    public void setProduct_pay_first(Object product_pay_first) {
        this.product_pay_first = product_pay_first;
    }

    public String getDistribution_addr() {
        return distribution_addr;
    }

    public void setDistribution_addr(String distribution_addr) {
        this.distribution_addr = distribution_addr;
    }

    public String getDistribution_receiver_phone() {
        return distribution_receiver_phone;
    }

    public void setDistribution_receiver_phone(String distribution_receiver_phone) {
        this.distribution_receiver_phone = distribution_receiver_phone;
    }

    public Object getProduct_pay_type() {
        return product_pay_type;
    }

    public void setProduct_pay_type(Object product_pay_type) {
        this.product_pay_type = product_pay_type;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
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

    public Object getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Object update_time) {
        this.update_time = update_time;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public Object getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(Object extend_one) {
        this.extend_one = extend_one;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public Object getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(Object extend_three) {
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

    /**
     * These accessors only read and replace their own field; setting dprovence_id does not clear
     * or update dprovence_name, so an id and name can drift apart if only one is set.
     */
    public Object getDprovence_id() {
        return dprovence_id;
    }

    public void setDprovence_id(Object dprovence_id) {
        this.dprovence_id = dprovence_id;
    }

    public Object getDprovence_name() {
        return dprovence_name;
    }

    public void setDprovence_name(Object dprovence_name) {
        this.dprovence_name = dprovence_name;
    }

    public Object getDcity_id() {
        return dcity_id;
    }

    public void setDcity_id(Object dcity_id) {
        this.dcity_id = dcity_id;
    }

    public Object getDcity_name() {
        return dcity_name;
    }

    public void setDcity_name(Object dcity_name) {
        this.dcity_name = dcity_name;
    }

    public Object getDtown_id() {
        return dtown_id;
    }

    public void setDtown_id(Object dtown_id) {
        this.dtown_id = dtown_id;
    }

    public Object getDtown_name() {
        return dtown_name;
    }

    public void setDtown_name(Object dtown_name) {
        this.dtown_name = dtown_name;
    }

    public Object getDarea_id() {
        return darea_id;
    }

    public void setDarea_id(Object darea_id) {
        this.darea_id = darea_id;
    }

    public Object getDarea_name() {
        return darea_name;
    }

    public void setDarea_name(Object darea_name) {
        this.darea_name = darea_name;
    }
}
