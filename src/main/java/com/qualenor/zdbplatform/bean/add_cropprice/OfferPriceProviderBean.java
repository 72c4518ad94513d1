/*
 * Wraps a ContentBean that carries a code, an info string and one PriceStatisticsDataBean. That
 * bean is a flat record of user, region, numeric-looking, timestamp, extend and paging fields, all
 * held as strings. Data flows from content to priceStatisticsData to the individual getters. Each
 * level is null until its setter runs, so callers must check each step. No method computes, parses
 * or checks anything, so rates, counts and totals stay as text until the caller converts them.
 */
package com.qualenor.zdbplatform.bean.add_cropprice;

public class OfferPriceProviderBean {

    /**
     * Null on a fresh instance, so chained calls through getContent fail until setContent has run.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested, so it can be built on its own without an outer instance.
     */
    public static class ContentBean {

        /**
         * Holds a single statistics record rather than a list; setting it again replaces the whole
         * record.
         */
        private PriceStatisticsDataBean priceStatisticsData;
        /**
         * code and info are kept as raw strings, and this class gives no meaning to any code
         * value.
         */
        private String code;
        private String info;

        public PriceStatisticsDataBean getPriceStatisticsData() {
            return priceStatisticsData;
        }

        public void setPriceStatisticsData(PriceStatisticsDataBean priceStatisticsData) {
            this.priceStatisticsData = priceStatisticsData;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        /**
         * Static nested record whose fields are independent, so no setter updates or checks
         * another field.
         */
        public static class PriceStatisticsDataBean {

            /**
             * The id and identification fields are opaque strings, and the class defines no equals
             * or hashCode, so two records with equal ids are still distinct objects.
             */
            private String statistics_id;
            private String data_identification;
            private String type_id;
            private String union_id;
            /**
             * User fields are stored as given; nothing here checks that user_id, user_name and
             * user_phone belong together.
             */
            private String user_id;
            private String user_name;
            private String user_phone;
            private String user_address;
            /**
             * These counts are text, so a caller doing arithmetic must parse them first, for
             * example "4" and "10" to 4 and 10.
             */
            private String month_numbers;
            private String total_numbers;
            /**
             * accurac_rate is stored in whatever text form was set; the class does not convert it
             * or check its range.
             */
            private String accurac_rate;
            private String available_numbers;
            /**
             * jindou_total is text like the other counts and is not kept in step with them.
             */
            private String jindou_total;
            /**
             * Region ids and names are separate fields; setting an id does not fill in its name,
             * so both must be set for them to agree.
             */
            private String province_id;
            private String province_name;
            private String city_id;
            private String city_name;
            private String area_id;
            /**
             * town_name sits between area_id and area_name; it has its own accessors and no id
             * field of its own.
             */
            private String town_name;
            private String area_name;
            /**
             * Timestamps are strings in whatever format was set, and no setter refreshes
             * update_time.
             */
            private String add_time;
            private String update_time;
            /**
             * is_delete is a flag held as text, so any filtering on it is left to callers.
             */
            private String is_delete;
            /**
             * The ten extend slots hold free-form strings with no meaning assigned here.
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
            /**
             * The paging values live on the record itself, so one statistics record carries its
             * own page numbers and totals.
             */
            private String currentPage;
            private String totalPage;
            private String total;
            private String pageSize;
            private String currentNum;

            /**
             * The accessors below are not in field order, so pair each getter and setter by name,
             * not by position, when editing.
             */
            public String getTown_name() {
                return town_name;
            }

            public void setTown_name(String town_name) {
                this.town_name = town_name;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public String getTotal_numbers() {
                return total_numbers;
            }

            public void setTotal_numbers(String total_numbers) {
                this.total_numbers = total_numbers;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getUser_address() {
                return user_address;
            }

            public void setUser_address(String user_address) {
                this.user_address = user_address;
            }

            public String getExtend_three() {
                return extend_three;
            }

            public void setExtend_three(String extend_three) {
                this.extend_three = extend_three;
            }

            /**
             * pageSize is text, so comparing it as a number needs a parse; as strings, "100" sorts
             * before "20".
             */
            public String getPageSize() {
                return pageSize;
            }

            public void setPageSize(String pageSize) {
                this.pageSize = pageSize;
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

            public String getArea_id() {
                return area_id;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
            }

            public String getExtend_one() {
                return extend_one;
            }

            public void setExtend_one(String extend_one) {
                this.extend_one = extend_one;
            }

            /**
             * total and totalPage are independent strings; nothing derives one from the other or
             * from pageSize.
             */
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

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            /**
             * Returns the stored text; an unset value reads as null, not zero.
             */
            public String getJindou_total() {
                return jindou_total;
            }

            public void setJindou_total(String jindou_total) {
                this.jindou_total = jindou_total;
            }

            public String getExtend_four() {
                return extend_four;
            }

            public void setExtend_four(String extend_four) {
                this.extend_four = extend_four;
            }

            public String getUnion_id() {
                return union_id;
            }

            public void setUnion_id(String union_id) {
                this.union_id = union_id;
            }

            /**
             * Returns the phone exactly as stored, with no formatting.
             */
            public String getUser_phone() {
                return user_phone;
            }

            public void setUser_phone(String user_phone) {
                this.user_phone = user_phone;
            }

            public String getCurrentNum() {
                return currentNum;
            }

            public void setCurrentNum(String currentNum) {
                this.currentNum = currentNum;
            }

            public String getStatistics_id() {
                return statistics_id;
            }

            public void setStatistics_id(String statistics_id) {
                this.statistics_id = statistics_id;
            }

            public String getData_identification() {
                return data_identification;
            }

            public void setData_identification(String data_identification) {
                this.data_identification = data_identification;
            }

            /**
             * Returns totalPage unchanged; a caller comparing it with currentPage must parse both,
             * because as text "10" sorts before "9".
             */
            public String getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(String totalPage) {
                this.totalPage = totalPage;
            }

            public String getType_id() {
                return type_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public String getExtend_two() {
                return extend_two;
            }

            public void setExtend_two(String extend_two) {
                this.extend_two = extend_two;
            }

            /**
             * Returns the rate text with no rounding or conversion.
             */
            public String getAccurac_rate() {
                return accurac_rate;
            }

            public void setAccurac_rate(String accurac_rate) {
                this.accurac_rate = accurac_rate;
            }

            public String getIs_delete() {
                return is_delete;
            }

            public void setIs_delete(String is_delete) {
                this.is_delete = is_delete;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            /**
             * available_numbers is stored apart from total_numbers and month_numbers, and nothing
             * here keeps them consistent.
             */
            public String getAvailable_numbers() {
                return available_numbers;
            }

            public void setAvailable_numbers(String available_numbers) {
                this.available_numbers = available_numbers;
            }

            public String getMonth_numbers() {
                return month_numbers;
            }

            public void setMonth_numbers(String month_numbers) {
                this.month_numbers = month_numbers;
            }

            public String getExtend_six() {
                return extend_six;
            }

            public void setExtend_six(String extend_six) {
                this.extend_six = extend_six;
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

            /**
             * The region id getters return the raw id text; the names must be read through their
             * own getters.
             */
            public String getProvince_id() {
                return province_id;
            }

            public void setProvince_id(String province_id) {
                this.province_id = province_id;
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
             * Returns the page number text as stored; an unset value reads as null.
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

            /**
             * Like every other accessor pair here, these accept or return null or any text without
             * checks.
             */
            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }
        }
    }
}
