/*
 * Holds one record of crop price data as plain String fields with getter and setter pairs, plus a
 * static nested UserInfoBean carried in the userInfo field. No method computes, converts or checks
 * anything: each setter stores its argument as given, and each getter returns the stored
 * reference, which is null until set. Numeric-looking values such as coordinates, prices and page
 * counts stay as text, so any parsing happens in callers. Paging fields appear both on the record
 * and inside UserInfoBean, and the two sets are independent, with no link between them.
 */
package com.qualenor.zdbplatform.bean.crop_price_day;

/**
 * The class declares no constructor, so Java supplies a public no-argument one and every field
 * starts out null.
 */
public class CropOfferPriceDayBean {
    /**
     * Refers to a separate UserInfoBean object; when it is null, chained calls such as
     * getUserInfo().getUser_name() throw NullPointerException, so callers should test it first.
     */
    private UserInfoBean userInfo;
    private String quality;
    private String address;
    private String status;
    private String jl;
    /**
     * Stored as text even though named as a number, so a caller needing a number must parse it;
     * Integer.parseInt on null throws NumberFormatException.
     */
    private String error_number;
    /**
     * lat and lng are kept as strings, so a caller parses each to use it as a number:
     * Double.parseDouble("30.5") gives 30.5, while Double.parseDouble on null throws
     * NullPointerException.
     */
    private String lat;
    /**
     * add_time and collect_date are plain text too, so ordering records by them compares
     * characters, not moments, unless the caller parses them first.
     */
    private String add_time;
    private String lng;
    private String city_id;
    private String city_name;
    private String province_name;
    private String level;
    private String remark;
    private String collect_date;
    private String area_name;
    /**
     * collect_price and average_price are separate strings; the class never derives one from the
     * other, so any average it returns is whatever was last set.
     */
    private String collect_price;
    private String area_id;

    /**
     * Accessors follow the underscored field names exactly, so area_name is read with getArea_name
     * and written with setArea_name; the pairs do not follow declaration order.
     */
    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    /**
     * Returns the same UserInfoBean reference that was stored, not a copy, so changes made through
     * the returned object also show up through this record.
     */
    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public String getJl() {
        return jl;
    }

    public void setJl(String jl) {
        this.jl = jl;
    }

    /**
     * The remaining fields are declared here, after some accessors; Java allows members in any
     * order, so this placement has no effect on behaviour.
     */
    private String data_identification;
    private String type_unit;
    /**
     * totalPage, total, currentNum, currentPage and pageSize sit on every record, so in a list of
     * records each element carries its own copy of the paging values, and nothing keeps those
     * copies consistent.
     */
    private String totalPage;
    private String total;
    private String collect_id;
    private String currentNum;
    private String user_id;
    private String currentPage;
    private String type_name;
    private String reliability;
    private String average_price;
    private String province_id;
    private String pageSize;
    /**
     * tendency is free text; the class places no limit on the values it may hold.
     */
    private String tendency;
    /**
     * is_recommend is a String rather than a boolean, so a caller checks it by string comparison;
     * calling equals on a constant, with the field as the argument, returns false instead of
     * throwing when the field is null.
     */
    private String is_recommend;
    private String type_code;
    private String trusted_number;

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getTendency() {
        return tendency;
    }

    public void setTendency(String tendency) {
        this.tendency = tendency;
    }

    public String getReliability() {
        return reliability;
    }

    public void setReliability(String reliability) {
        this.reliability = reliability;
    }

    /**
     * getPageSize returns the raw text; turning it into an int for paging needs Integer.parseInt,
     * which throws NumberFormatException for null or for text like "10.0".
     */
    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getCollect_date() {
        return collect_date;
    }

    public void setCollect_date(String collect_date) {
        this.collect_date = collect_date;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getTrusted_number() {
        return trusted_number;
    }

    public void setTrusted_number(String trusted_number) {
        this.trusted_number = trusted_number;
    }

    public String getType_unit() {
        return type_unit;
    }

    public void setType_unit(String type_unit) {
        this.type_unit = type_unit;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getData_identification() {
        return data_identification;
    }

    public void setData_identification(String data_identification) {
        this.data_identification = data_identification;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getCollect_id() {
        return collect_id;
    }

    public void setCollect_id(String collect_id) {
        this.collect_id = collect_id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getAverage_price() {
        return average_price;
    }

    public void setAverage_price(String average_price) {
        this.average_price = average_price;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(String is_recommend) {
        this.is_recommend = is_recommend;
    }

    /**
     * Returns the stored price text unchanged, so any formatting, such as the number of decimal
     * places, is whatever the setter received.
     */
    public String getCollect_price() {
        return collect_price;
    }

    public void setCollect_price(String collect_price) {
        this.collect_price = collect_price;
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

    public String getError_number() {
        return error_number;
    }

    public void setError_number(String error_number) {
        this.error_number = error_number;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType_code() {
        return type_code;
    }

    public void setType_code(String type_code) {
        this.type_code = type_code;
    }

    /**
     * Declared static, so a UserInfoBean can be created with new
     * CropOfferPriceDayBean.UserInfoBean() without any outer instance, and it holds no reference
     * back to the record that points at it.
     */
    public static class UserInfoBean {

        /**
         * As in the outer class, every field here is a String that starts null and changes only
         * through its setter; none is parsed or checked.
         */
        private String accurac_rate;
        private String month_numbers;
        private String currentPage;
        private String data_identification;
        private String type_id;
        /**
         * extend_one through extend_ten are ten separate untyped strings, declared out of order,
         * with matching accessors further down; the class gives them no meaning beyond their
         * names.
         */
        private String extend_eight;
        private String extend_five;
        private String extend_four;
        private String extend_nine;
        private String extend_one;
        private String extend_seven;
        private String extend_six;
        /**
         * is_delete is text, not a boolean, and nothing in this class acts on its value.
         */
        private String is_delete;
        /**
         * These paging fields repeat the ones on the outer record but are separate members, so
         * setting one set leaves the other unchanged.
         */
        private String totalPage;
        private String total;
        private String extend_ten;
        private String pageSize;
        private String currentNum;
        private String add_time;
        private String statistics_id;
        private String extend_three;
        /**
         * jindou_total, total_numbers, available_numbers and month_numbers are counts held as
         * text, so the caller must parse each before any sum or comparison; compared as strings,
         * "9" sorts after "10".
         */
        private String jindou_total;
        private String total_numbers;
        private String user_id;
        private String extend_two;
        private String user_address;
        private String user_name;
        /**
         * user_phone and user_address are stored exactly as given, with no format check.
         */
        private String user_phone;
        private String available_numbers;
        private String union_id;
        private String update_time;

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

        public String getStatistics_id() {
            return statistics_id;
        }

        public void setStatistics_id(String statistics_id) {
            this.statistics_id = statistics_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getUnion_id() {
            return union_id;
        }

        public void setUnion_id(String union_id) {
            this.union_id = union_id;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getUser_address() {
            return user_address;
        }

        public void setUser_address(String user_address) {
            this.user_address = user_address;
        }

        public String getMonth_numbers() {
            return month_numbers;
        }

        public void setMonth_numbers(String month_numbers) {
            this.month_numbers = month_numbers;
        }

        public String getAvailable_numbers() {
            return available_numbers;
        }

        public void setAvailable_numbers(String available_numbers) {
            this.available_numbers = available_numbers;
        }

        public String getTotal_numbers() {
            return total_numbers;
        }

        public void setTotal_numbers(String total_numbers) {
            this.total_numbers = total_numbers;
        }

        /**
         * Returns accurac_rate as stored; the class does not compute it from total_numbers or any
         * other field.
         */
        public String getAccurac_rate() {
            return accurac_rate;
        }

        public void setAccurac_rate(String accurac_rate) {
            this.accurac_rate = accurac_rate;
        }

        public String getJindou_total() {
            return jindou_total;
        }

        public void setJindou_total(String jindou_total) {
            this.jindou_total = jindou_total;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(String is_delete) {
            this.is_delete = is_delete;
        }

        /**
         * Each extend accessor pair reads and writes only its own field; no method here gathers
         * them into a list or array.
         */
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

        /**
         * setExtend_ten is the last member of UserInfoBean; a new field needs its own getter and
         * setter, since the class has no generic accessor.
         */
        public void setExtend_ten(String extend_ten) {
            this.extend_ten = extend_ten;
        }
    }
}
