/*
 * Carries one item-level record as two levels of nested beans: the outer class holds a single
 * ContentBean, which holds string ids, codes, a price, a free flag, an info text and one
 * TillSubFirstBean. Every method is a plain getter or setter, so nothing is computed, parsed or
 * checked, and numeric-looking values such as order_price or till_sum stay text. Each field starts
 * as null and stays so until its setter runs. Nested objects are shared by reference, so changes
 * made through getContent() or getTillSubFirst() alter this record, and a reader must null-check
 * each level before going deeper.
 */
package com.qualenor.zdbplatform.bean.shopcart_calculator;

public class ShopCartCalculatorItemContent {

    /**
     * Null until setContent is called; the getter returns the stored ContentBean itself, not a
     * copy.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static, so it can be built with its implicit no-argument constructor and without an
     * enclosing ShopCartCalculatorItemContent instance; it shares no state with the outer object
     * beyond the reference held in content.
     */
    public static class ContentBean {

        private String code;
        /**
         * A string, not a boolean: whatever text is set, such as "1" or "true", is kept unchanged,
         * and the accessor pair getIsFree/setIsFree gives the bean property name isFree.
         */
        private String isFree;
        private String product_id;
        /**
         * Kept as text; turning it into an amount is left to callers, e.g. new BigDecimal("12.50")
         * succeeds while the same call on an unset (null) value throws NullPointerException.
         */
        private String order_price;
        /**
         * Accessors getTotallogist/setTotallogist give the property name totallogist, lower case
         * after the first letter, which differs from the totalLogist property of
         * ShopCartCalculatorList.
         */
        private String totallogist;
        private String order_id;
        /**
         * A single nested record, not a list; null until set, and the instance passed to
         * setTillSubFirst is the one later returned, so edits through either reference are seen by
         * both.
         */
        private TillSubFirstBean tillSubFirst;
        private String area_price_id;
        private String param_id;

        /**
         * Free text stored as given; nothing in this class derives it from code or any other
         * field.
         */
        private String  info;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getIsFree() {
            return isFree;
        }

        public void setIsFree(String isFree) {
            this.isFree = isFree;
        }

        /**
         * Underscored names survive bean introspection as written: getProduct_id maps to the
         * property product_id, matching the field name.
         */
        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getOrder_price() {
            return order_price;
        }

        public void setOrder_price(String order_price) {
            this.order_price = order_price;
        }

        public String getTotallogist() {
            return totallogist;
        }

        public void setTotallogist(String totallogist) {
            this.totallogist = totallogist;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public TillSubFirstBean getTillSubFirst() {
            return tillSubFirst;
        }

        public void setTillSubFirst(TillSubFirstBean tillSubFirst) {
            this.tillSubFirst = tillSubFirst;
        }

        public String getArea_price_id() {
            return area_price_id;
        }

        public void setArea_price_id(String area_price_id) {
            this.area_price_id = area_price_id;
        }

        public String getParam_id() {
            return param_id;
        }

        public void setParam_id(String param_id) {
            this.param_id = param_id;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        /**
         * Has the same 28 string fields as ShopCartTillItemBean, yet the two types share no
         * supertype, so moving data between them means copying each property one by one.
         */
        public static class TillSubFirstBean {

            /**
             * Like every field below, a String with no default, no parsing and no check against
             * its neighbours.
             */
            private String data_identification;
            /**
             * The paging fields currentPage, totalPage, total, pageSize and currentNum are
             * independent text values; nothing keeps them consistent, so currentPage "3" with
             * totalPage "2" is stored as given.
             */
            private String currentPage;
            private String totalPage;
            private String total;
            private String pageSize;
            private String currentNum;
            /**
             * Both subtill_id and till_id are held, each set separately; setting one never fills
             * in the other.
             */
            private String subtill_id;
            private String till_id;
            private String user_id;
            /**
             * A sum held as text, with the same parsing caveat as order_price.
             */
            private String till_sum;
            private String till_status;
            /**
             * Flag-like values such as is_delete and is_have_refund are strings, so any comparison
             * must be on text, e.g. "1".equals(getIs_delete()), which stays null-safe when the
             * field is unset.
             */
            private String is_delete;
            private String is_have_refund;
            private String add_time;
            private String stages_index;
            private String update_time;
            /**
             * The ten extend_* slots carry no meaning in this code; each is an independent string
             * property, one through ten.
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
            private String plan_pay_time;
            private String till_add_type;

            public String getData_identification() {
                return data_identification;
            }

            public void setData_identification(String data_identification) {
                this.data_identification = data_identification;
            }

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

            public String getSubtill_id() {
                return subtill_id;
            }

            public void setSubtill_id(String subtill_id) {
                this.subtill_id = subtill_id;
            }

            public String getTill_id() {
                return till_id;
            }

            public void setTill_id(String till_id) {
                this.till_id = till_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getTill_sum() {
                return till_sum;
            }

            public void setTill_sum(String till_sum) {
                this.till_sum = till_sum;
            }

            public String getTill_status() {
                return till_status;
            }

            public void setTill_status(String till_status) {
                this.till_status = till_status;
            }

            public String getIs_delete() {
                return is_delete;
            }

            public void setIs_delete(String is_delete) {
                this.is_delete = is_delete;
            }

            public String getIs_have_refund() {
                return is_have_refund;
            }

            public void setIs_have_refund(String is_have_refund) {
                this.is_have_refund = is_have_refund;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getStages_index() {
                return stages_index;
            }

            public void setStages_index(String stages_index) {
                this.stages_index = stages_index;
            }

            public String getPlan_pay_time() {
                return plan_pay_time;
            }

            public void setPlan_pay_time(String plan_pay_time) {
                this.plan_pay_time = plan_pay_time;
            }

            public String getTill_add_type() {
                return till_add_type;
            }

            public void setTill_add_type(String till_add_type) {
                this.till_add_type = till_add_type;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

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

            public String getExtend_ten() {
                return extend_ten;
            }

            public void setExtend_ten(String extend_ten) {
                this.extend_ten = extend_ten;
            }
        }
    }
}
