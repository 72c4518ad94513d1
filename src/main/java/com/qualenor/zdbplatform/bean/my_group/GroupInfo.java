/*
 * Groups one record's own fields with a nested ProductBean and HostOrderBean, each reached through
 * its getter. Every scalar value is a String, including times, prices, counts and ids, so callers
 * parse or compare them themselves. Nothing here validates, defaults or cross-checks fields: every
 * getter returns null until its setter has run. Getter names follow the snake_case field names, so
 * renaming a field's accessors changes the bean property name seen by anything that maps by
 * property.
 */
package com.qualenor.zdbplatform.bean.my_group;

/**
 * 群简要信息
 * */
public class GroupInfo {

    /**
     * Nested beans are stored by reference; setProduct and setHostOrder keep the caller's object,
     * so later edits to it show through here.
     */
    private ProductBean product;
    private HostOrderBean hostOrder;
    /**
     * Flag kept as a String; no value is checked or converted here, so callers must compare it
     * against the exact text they expect.
     */
    private String is_prize;
    private String task_time;
    /**
     * Price, time and count arrive as text; numeric comparisons need parsing first, since as
     * strings "10" sorts before "9".
     */
    private String task_price;
    private String task_num;
    private String user_id;
    private String item_id;
    private String order_id;
    private String add_time;
    /**
     * Each place level has both an id and a name, and nothing keeps an id and its name in step
     * when one is set without the other.
     */
    private String provence_id;
    private String city_id;
    /**
     * City id here is separate from the city_id inside product and hostOrder; no code syncs them,
     * so they may differ.
     */
    private String area_id;
    private String provence_name;
    private String city_name;
    private String area_name;
    private String addr_detail;
    private String phone;
    private String name;
    /**
     * host_id also exists inside hostOrder; the two are independent copies, and setting one leaves
     * the other unchanged.
     */
    private String host_id;

    public String getProvence_name() {
        return provence_name;
    }

    public void setProvence_name(String provence_name) {
        this.provence_name = provence_name;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public HostOrderBean getHostOrder() {
        return hostOrder;
    }

    /**
     * Passing null clears the nested order, after which getHostOrder returns null and callers must
     * check before reading its fields.
     */
    public void setHostOrder(HostOrderBean hostOrder) {
        this.hostOrder = hostOrder;
    }

    public String getTask_price() {
        return task_price;
    }

    public void setTask_price(String task_price) {
        this.task_price = task_price;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getProvence_id() {
        return provence_id;
    }

    public void setProvence_id(String provence_id) {
        this.provence_id = provence_id;
    }

    public String getTask_time() {
        return task_time;
    }

    public void setTask_time(String task_time) {
        this.task_time = task_time;
    }

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getIs_prize() {
        return is_prize;
    }

    public void setIs_prize(String is_prize) {
        this.is_prize = is_prize;
    }

    public String getHost_id() {
        return host_id;
    }

    public void setHost_id(String host_id) {
        this.host_id = host_id;
    }

    public String getTask_num() {
        return task_num;
    }

    public void setTask_num(String task_num) {
        this.task_num = task_num;
    }

    public String getAddr_detail() {
        return addr_detail;
    }

    public void setAddr_detail(String addr_detail) {
        this.addr_detail = addr_detail;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
