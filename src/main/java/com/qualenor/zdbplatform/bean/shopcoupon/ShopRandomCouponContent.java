/*
 * Holds a single ContentBean, which carries three string fields, a real_pay string and a nested
 * ShopUserCouponBean with coupon, time, image, extension and paging values, all kept as strings.
 * No logic runs here. Each getter returns its stored reference unchanged and each setter
 * overwrites it, so a new instance is null at every level until it is filled. Callers that go from
 * getContent() to getShopUserCoupon() to a field have to check for null at each step.
 */
package com.qualenor.zdbplatform.bean.shopcoupon;

public class ShopRandomCouponContent {

    /**
     * Starts null, and getContent() keeps returning null until setContent() runs, so reading
     * content.getCode() on a fresh instance throws NullPointerException.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing ShopRandomCouponContent and
     * can be created and filled on its own.
     */
    public static class ContentBean {

        private String code;
        /**
         * Kept as a String rather than a boolean, so a caller has to compare text to test it, and
         * null counts as a separate case.
         */
        private String need_send;
        private String info;
        /**
         * The only nested object in ContentBean. It stays null unless setShopUserCoupon() is
         * called, even when code, need_send and info are filled.
         */
        private ShopUserCouponBean shopUserCoupon;
        /**
         * Declared with no access modifier, so it is package-private: any class in
         * com.qualenor.zdbplatform.bean.shopcoupon can read or assign it directly without going
         * through getReal_pay() or setReal_pay().
         */
        String real_pay;

        /**
         * Returns the raw string with no parsing. Arithmetic on it needs a parse step that handles
         * null and non-numeric text first.
         */
        public String getReal_pay() {
            return real_pay;
        }

        public void setReal_pay(String real_pay) {
            this.real_pay = real_pay;
        }

        public ShopUserCouponBean getShopUserCoupon() {
            return shopUserCoupon;
        }

        public void setShopUserCoupon(ShopUserCouponBean shopUserCoupon) {
            this.shopUserCoupon = shopUserCoupon;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getNeed_send() {
            return need_send;
        }

        public void setNeed_send(String need_send) {
            this.need_send = need_send;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        /**
         * Flat holder for one coupon record. Every field is a String and no setter checks or
         * converts its input, so empty, malformed or null values are stored as given. The accessor
         * pairs below follow no particular order relative to the field declarations, but each
         * getter returns exactly one field and each setter assigns exactly that field.
         */
        public static class ShopUserCouponBean {

            private String shop_id;
            private String coupon_type_id;
            private String coupon_type_num;
            private String shop_user_coupon_id;
            private String account_id;
            private String user_id;
            private String effective_start_time;
            private String effective_end_time;
            /**
             * Amounts are stored as text, so comparing least_pay_amount with a payment using
             * String.compareTo is lexical: "9" sorts after "10", and any threshold check needs
             * both sides parsed as numbers first.
             */
            private String least_pay_amount;
            /**
             * Independent of coupon_amount_Y. Setting one never updates the other, so whoever
             * fills the bean must set both if both are read.
             */
            private String coupon_amount;
            /**
             * Like the other time fields, this is a plain string with no format enforced here, so
             * ordering by time needs parsing unless every value shares one fixed-width layout.
             */
            private String add_time;
            private String receive_time;
            private String use_rule_param;
            private String use_time;
            /**
             * Stored as a String, so testing whether the record is marked deleted means comparing
             * text, and null, "" and any other value all have to be handled by the caller.
             */
            private String is_delete;
            /**
             * use_status and use_status_desc are separate fields. Changing one leaves the other as
             * it was, so they can disagree if only one is set.
             */
            private String use_status;
            private String use_status_desc;
            private String data_identification;
            /**
             * un_use_img, has_use_img and out_date_img are three separate strings that nothing
             * here chooses between; picking one by status is left to the caller.
             */
            private String un_use_img;
            private String has_use_img;
            private String out_date_img;
            private String update_time;
            /**
             * extend_one to extend_ten are generic string slots, with coupon_name declared among
             * them. Each has its own accessor pair, and none is read or written by anything else
             * in this class.
             */
            private String extend_one;
            private String coupon_name;
            private String extend_two;
            private String extend_three;
            private String extend_four;
            private String extend_five;
            private String extend_six;
            private String extend_seven;
            private String extend_eight;
            private String extend_nine;
            private String extend_ten;
            private String shop_name;
            /**
             * The paging values currentPage, currentNum, totalPage, total and pageSize are strings
             * here, unlike the int paging fields in OrderInfosBean.OrderBean, so page arithmetic
             * needs parsing and a null check first.
             */
            private String currentPage;
            private String currentNum;
            private String totalPage;
            private String total;
            private String pageSize;
            /**
             * Kept as a separate string from coupon_amount, with nothing deriving one from the
             * other.
             */
            private String coupon_amount_Y;

            /**
             * Plain read of effective_end_time with no date parsing, so a null or empty value
             * comes back unchanged.
             */
            public String getEffective_end_time() {
                return effective_end_time;
            }

            public void setEffective_end_time(String effective_end_time) {
                this.effective_end_time = effective_end_time;
            }

            public String getExtend_three() {
                return extend_three;
            }

            public void setExtend_three(String extend_three) {
                this.extend_three = extend_three;
            }

            public String getCoupon_amount_Y() {
                return coupon_amount_Y;
            }

            public void setCoupon_amount_Y(String coupon_amount_Y) {
                this.coupon_amount_Y = coupon_amount_Y;
            }

            public String getPageSize() {
                return pageSize;
            }

            public void setPageSize(String pageSize) {
                this.pageSize = pageSize;
            }

            /**
             * Returns the stored status text unchanged. Nothing maps it to use_status_desc.
             */
            public String getUse_status() {
                return use_status;
            }

            public void setUse_status(String use_status) {
                this.use_status = use_status;
            }

            public String getExtend_five() {
                return extend_five;
            }

            public void setExtend_five(String extend_five) {
                this.extend_five = extend_five;
            }

            public String getExtend_seven() {
                return extend_seven;
            }

            public void setExtend_seven(String extend_seven) {
                this.extend_seven = extend_seven;
            }

            public String getCoupon_type_num() {
                return coupon_type_num;
            }

            public void setCoupon_type_num(String coupon_type_num) {
                this.coupon_type_num = coupon_type_num;
            }

            public String getCoupon_name() {
                return coupon_name;
            }

            public void setCoupon_name(String coupon_name) {
                this.coupon_name = coupon_name;
            }

            public String getExtend_one() {
                return extend_one;
            }

            public void setExtend_one(String extend_one) {
                this.extend_one = extend_one;
            }

            public String getShop_user_coupon_id() {
                return shop_user_coupon_id;
            }

            public void setShop_user_coupon_id(String shop_user_coupon_id) {
                this.shop_user_coupon_id = shop_user_coupon_id;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getExtend_four() {
                return extend_four;
            }

            public void setExtend_four(String extend_four) {
                this.extend_four = extend_four;
            }

            public String getCurrentNum() {
                return currentNum;
            }

            public void setCurrentNum(String currentNum) {
                this.currentNum = currentNum;
            }

            public String getHas_use_img() {
                return has_use_img;
            }

            public void setHas_use_img(String has_use_img) {
                this.has_use_img = has_use_img;
            }

            public String getOut_date_img() {
                return out_date_img;
            }

            public void setOut_date_img(String out_date_img) {
                this.out_date_img = out_date_img;
            }

            public String getData_identification() {
                return data_identification;
            }

            public void setData_identification(String data_identification) {
                this.data_identification = data_identification;
            }

            public String getUn_use_img() {
                return un_use_img;
            }

            public void setUn_use_img(String un_use_img) {
                this.un_use_img = un_use_img;
            }

            /**
             * Returns the stored text as is. A caller that shows it next to getCoupon_amount_Y()
             * gets two independently set values.
             */
            public String getCoupon_amount() {
                return coupon_amount;
            }

            public void setCoupon_amount(String coupon_amount) {
                this.coupon_amount = coupon_amount;
            }

            public String getLeast_pay_amount() {
                return least_pay_amount;
            }

            public void setLeast_pay_amount(String least_pay_amount) {
                this.least_pay_amount = least_pay_amount;
            }

            public String getEffective_start_time() {
                return effective_start_time;
            }

            public void setEffective_start_time(String effective_start_time) {
                this.effective_start_time = effective_start_time;
            }

            public String getUse_time() {
                return use_time;
            }

            public void setUse_time(String use_time) {
                this.use_time = use_time;
            }

            public String getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(String totalPage) {
                this.totalPage = totalPage;
            }

            public String getUse_status_desc() {
                return use_status_desc;
            }

            public void setUse_status_desc(String use_status_desc) {
                this.use_status_desc = use_status_desc;
            }

            public String getReceive_time() {
                return receive_time;
            }

            public void setReceive_time(String receive_time) {
                this.receive_time = receive_time;
            }

            public String getExtend_two() {
                return extend_two;
            }

            public void setExtend_two(String extend_two) {
                this.extend_two = extend_two;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getCoupon_type_id() {
                return coupon_type_id;
            }

            public void setCoupon_type_id(String coupon_type_id) {
                this.coupon_type_id = coupon_type_id;
            }

            /**
             * The flag comes back as text, so a check like "1".equals(getIs_delete()) also has to
             * cover the case where it was never set.
             */
            public String getIs_delete() {
                return is_delete;
            }

            public void setIs_delete(String is_delete) {
                this.is_delete = is_delete;
            }

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getAccount_id() {
                return account_id;
            }

            public void setAccount_id(String account_id) {
                this.account_id = account_id;
            }

            public String getExtend_six() {
                return extend_six;
            }

            public void setExtend_six(String extend_six) {
                this.extend_six = extend_six;
            }

            public String getUse_rule_param() {
                return use_rule_param;
            }

            public void setUse_rule_param(String use_rule_param) {
                this.use_rule_param = use_rule_param;
            }

            public String getExtend_eight() {
                return extend_eight;
            }

            public void setExtend_eight(String extend_eight) {
                this.extend_eight = extend_eight;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getExtend_ten() {
                return extend_ten;
            }

            public void setExtend_ten(String extend_ten) {
                this.extend_ten = extend_ten;
            }

            public String getExtend_nine() {
                return extend_nine;
            }

            public void setExtend_nine(String extend_nine) {
                this.extend_nine = extend_nine;
            }

            /**
             * Returns the page number as text. Moving to the next page means parsing it, for
             * example "3" to 3, adding one and setting "4" back through setCurrentPage().
             */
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
        }
    }
}
