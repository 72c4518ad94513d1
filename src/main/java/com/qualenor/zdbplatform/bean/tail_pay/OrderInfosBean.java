/*
 * Groups one order with three lists: till entries, order detail lines and payment entries. The
 * setters store the list reference they are given and the getters return that same reference
 * without copying, so changes a caller makes to a returned list show through this bean. Each field
 * is null until set, and an unset list is null rather than empty.
 */
package com.qualenor.zdbplatform.bean.tail_pay;

import java.util.List;

public class OrderInfosBean {
    private OrderBean order;
    /**
     * TillArrayBean and PaymentArrayBean declare the same fields but are distinct types, so
     * elements from one list cannot be added to the other without converting them.
     */
    private List<TillArrayBean> tillArray;
    private List<OrderDetailsBean> orderDetails;
    private List<PaymentArrayBean> paymentArray;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * Returns the stored list itself, or null if setTillArray() was never called, so iterating it
     * needs a null check first.
     */
    public List<TillArrayBean> getTillArray() {
        return tillArray;
    }

    public void setTillArray(List<TillArrayBean> tillArray) {
        this.tillArray = tillArray;
    }

    public List<OrderDetailsBean> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(List<OrderDetailsBean> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public List<PaymentArrayBean> getPaymentArray() {
        return paymentArray;
    }

    public void setPaymentArray(List<PaymentArrayBean> paymentArray) {
        this.paymentArray = paymentArray;
    }

    /**
     * Static nested class mixing paging counters with the fields of a single order, so it can be
     * created without an OrderInfosBean instance.
     */
    public static class OrderBean {

        /**
         * The paging fields here are primitive ints that default to 0, so an unset page and page 0
         * look the same. This differs from the String paging fields in ShopUserCouponBean.
         */
        private int currentPage;
        private int totalPage;
        private int total;
        private int pageSize;
        private int currentNum;
        private String order_id;
        private String product_id;
        private String params_id;
        /**
         * product_count, order_status and product_ismeal are ints defaulting to 0, while
         * distribute_status is a String, so status checks on this bean use different comparisons
         * depending on the field.
         */
        private int product_count;
        private Object order_type;
        private int order_status;
        private String order_addtime;
        private String user_id;
        /**
         * The price is kept as a String, so totals need parsing. Summing "10" and "5" as strings
         * by concatenation would give "105", not 15.
         */
        private String order_price;
        /**
         * This and the other Object fields below accept any value, and a caller must check their
         * runtime type before casting, since nothing here fixes one.
         */
        private Object distribution_id;
        private Object dealer_id;
        private Object order_desc;
        private String distribute_status;
        private Object atom_id;
        private Object meal_code;
        private Object user_name;
        private Object product_name;
        private int product_ismeal;
        private Object product_pay_first;
        private Object distribution_addr;
        private Object distribution_receiver_phone;
        private Object product_pay_type;

        /**
         * Getters for the int fields never return null; an unset value reads back as 0.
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

        public Object getDistribution_id() {
            return distribution_id;
        }

        public void setDistribution_id(Object distribution_id) {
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

        public String getDistribute_status() {
            return distribute_status;
        }

        public void setDistribute_status(String distribute_status) {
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

        public Object getDistribution_addr() {
            return distribution_addr;
        }

        public void setDistribution_addr(Object distribution_addr) {
            this.distribution_addr = distribution_addr;
        }

        public Object getDistribution_receiver_phone() {
            return distribution_receiver_phone;
        }

        public void setDistribution_receiver_phone(Object distribution_receiver_phone) {
            this.distribution_receiver_phone = distribution_receiver_phone;
        }

        public Object getProduct_pay_type() {
            return product_pay_type;
        }

        public void setProduct_pay_type(Object product_pay_type) {
            this.product_pay_type = product_pay_type;
        }
    }
}
