/*
 * Holds one product record as 73 String fields, each reachable only through its own public getter
 * and setter. Nothing is computed, parsed or checked: a setter stores the reference it receives
 * and the matching getter returns that same reference. The class declares no constructor, so Java
 * supplies a public no-argument one and every field starts as null. No call order is required, and
 * a setter may be called any number of times; the last value set is the one returned.
 */
package com.qualenor.zdbplatform.bean.cropbindproduct;

/**
 * Equality, hashing and toString all come from Object, so two instances holding identical field
 * values are still unequal. In a HashSet or as HashMap keys they count as separate entries, and
 * printing one shows only the class name and an identity hash.
 */
public class CropBindProductItem {
    /**
     * Every field is a String, including those whose names suggest numbers, flags or times. No
     * parsing happens here, so two such values compared as Strings are ordered character by
     * character: "10".compareTo("9") is negative because '1' precedes '9'. Callers needing numeric
     * order or arithmetic must convert the text themselves.
     */
    private String original_price;
    private String twenty_nine;
    private String meal_code;
    private String product_extend;
    private String product_count;
    /**
     * pageSize sits on each item beside the per-product fields. Nothing in this class links it to
     * currentPage, totalPage, total, total_count or currentNum; each is stored and returned on its
     * own.
     */
    private String pageSize;
    private String twenty_four;
    private String product_pay_first;
    /**
     * The extend_ fields mix casing. extend_one through extend_ten use a lowercase word, while
     * extend_Eleven through extend_Twenty capitalise it, and the accessors keep that split, as in
     * getExtend_one versus getExtend_Twelve. Code that looks these members up by name through
     * reflection must match the exact casing.
     */
    private String extend_Twelve;
    private String product_pay_strategy;
    private String extend_one;
    private String product_desc;
    private String soldCount;
    private String insideBuyPrice;
    /**
     * The fields twenty_one through twenty_nine and thirty are declared in scattered order.
     * Nothing in the class reads them by position, so their order affects no behaviour here.
     */
    private String twenty_seven;
    private String product_sort;
    private String product_id;
    private String extend_Eleven;
    private String product_pay_type;
    private String isPT;
    private String extend_Seventeen;
    private String extend_Twenty;
    private String twenty_eight;
    private String tem_id;
    private String extend_Eighteen;
    private String product_name;
    private String product_pay_count;
    private String atom_id;
    private String extend_eight;
    private String extend_ten;
    private String extend_nine;
    private String twenty_six;
    private String minPrice;
    private String product_auto_onshelf;
    private String product_lowshelf_time;
    private String twenty_one;
    private String maxPrice;
    private String city_id;
    private String thirty;
    private String product_cover_image;
    private String product_addTime;
    private String product_carousel_image;
    private String extend_Fourteen;
    private String extend_three;
    private String product_onshelf_time;
    private String extend_five;
    private String extend_seven;
    private String product_ismeal;
    /**
     * total and total_count are two separate fields with no link between them. Setting one leaves
     * the other unchanged.
     */
    private String total;
    private String update_time;
    private String extend_Sixteen;
    private String extend_four;
    private String product_onshelf;
    private String currentNum;
    private String minProfit;
    private String twenty_two;
    private String data_identification;
    private String totalPage;
    private String total_count;
    private String type_id;
    private String extend_two;
    private String product_detail_image;
    private String twenty_three;
    private String extend_Nineteen;
    private String extend_Fifteen;
    private String is_delete;
    private String extend_six;
    private String extend_Thirteen;
    private String is_limit_buy;
    private String currentPage;
    private String activitiy_price;
    private String add_time;
    private String twenty_five;

    /**
     * Returns the stored reference, or null if setOriginal_price has never been called. Every
     * getter below follows this same pattern for its own field.
     */
    public String getOriginal_price() {
        return original_price;
    }

    /**
     * Stores the argument without any check, so null or an empty string replaces the previous
     * value just like any other text. Every setter below behaves the same way for its own field.
     */
    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getTwenty_nine() {
        return twenty_nine;
    }

    public void setTwenty_nine(String twenty_nine) {
        this.twenty_nine = twenty_nine;
    }

    public String getMeal_code() {
        return meal_code;
    }

    public void setMeal_code(String meal_code) {
        this.meal_code = meal_code;
    }

    public String getProduct_extend() {
        return product_extend;
    }

    public void setProduct_extend(String product_extend) {
        this.product_extend = product_extend;
    }

    public String getProduct_count() {
        return product_count;
    }

    public void setProduct_count(String product_count) {
        this.product_count = product_count;
    }

    /**
     * Under the JavaBeans naming convention the property name comes from the accessor name with
     * its first letter lowered: "PageSize" gives "pageSize", which matches the field.
     */
    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getTwenty_four() {
        return twenty_four;
    }

    public void setTwenty_four(String twenty_four) {
        this.twenty_four = twenty_four;
    }

    public String getProduct_pay_first() {
        return product_pay_first;
    }

    public void setProduct_pay_first(String product_pay_first) {
        this.product_pay_first = product_pay_first;
    }

    /**
     * Under the same convention "Extend_Twelve" lowers to "extend_Twelve", which matches the field
     * exactly. Keeping the capital T in the method name is what keeps this match.
     */
    public String getExtend_Twelve() {
        return extend_Twelve;
    }

    public void setExtend_Twelve(String extend_Twelve) {
        this.extend_Twelve = extend_Twelve;
    }

    public String getProduct_pay_strategy() {
        return product_pay_strategy;
    }

    public void setProduct_pay_strategy(String product_pay_strategy) {
        this.product_pay_strategy = product_pay_strategy;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
    }

    public String getSoldCount() {
        return soldCount;
    }

    public void setSoldCount(String soldCount) {
        this.soldCount = soldCount;
    }

    public String getInsideBuyPrice() {
        return insideBuyPrice;
    }

    public void setInsideBuyPrice(String insideBuyPrice) {
        this.insideBuyPrice = insideBuyPrice;
    }

    public String getTwenty_seven() {
        return twenty_seven;
    }

    public void setTwenty_seven(String twenty_seven) {
        this.twenty_seven = twenty_seven;
    }

    public String getProduct_sort() {
        return product_sort;
    }

    public void setProduct_sort(String product_sort) {
        this.product_sort = product_sort;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getExtend_Eleven() {
        return extend_Eleven;
    }

    public void setExtend_Eleven(String extend_Eleven) {
        this.extend_Eleven = extend_Eleven;
    }

    public String getProduct_pay_type() {
        return product_pay_type;
    }

    public void setProduct_pay_type(String product_pay_type) {
        this.product_pay_type = product_pay_type;
    }

    /**
     * getIsPT returns a String, not a boolean, so it is an ordinary get-prefixed read accessor
     * rather than a boolean is-accessor. Its property name is "IsPT" with the first letter
     * lowered, giving "isPT". The second character 's' is lowercase, so the convention's rule for
     * keeping two leading capitals does not apply.
     */
    public String getIsPT() {
        return isPT;
    }

    public void setIsPT(String isPT) {
        this.isPT = isPT;
    }

    public String getExtend_Seventeen() {
        return extend_Seventeen;
    }

    public void setExtend_Seventeen(String extend_Seventeen) {
        this.extend_Seventeen = extend_Seventeen;
    }

    public String getExtend_Twenty() {
        return extend_Twenty;
    }

    public void setExtend_Twenty(String extend_Twenty) {
        this.extend_Twenty = extend_Twenty;
    }

    public String getTwenty_eight() {
        return twenty_eight;
    }

    public void setTwenty_eight(String twenty_eight) {
        this.twenty_eight = twenty_eight;
    }

    public String getTem_id() {
        return tem_id;
    }

    public void setTem_id(String tem_id) {
        this.tem_id = tem_id;
    }

    public String getExtend_Eighteen() {
        return extend_Eighteen;
    }

    public void setExtend_Eighteen(String extend_Eighteen) {
        this.extend_Eighteen = extend_Eighteen;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_pay_count() {
        return product_pay_count;
    }

    public void setProduct_pay_count(String product_pay_count) {
        this.product_pay_count = product_pay_count;
    }

    public String getAtom_id() {
        return atom_id;
    }

    public void setAtom_id(String atom_id) {
        this.atom_id = atom_id;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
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

    public String getTwenty_six() {
        return twenty_six;
    }

    public void setTwenty_six(String twenty_six) {
        this.twenty_six = twenty_six;
    }

    /**
     * minPrice and maxPrice are independent text fields. Nothing here checks that one is not
     * greater than the other, so "50" and "20" can be stored in either field without complaint.
     */
    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    /**
     * The value is stored as text and never interpreted, so any flag meaning is left entirely to
     * callers.
     */
    public String getProduct_auto_onshelf() {
        return product_auto_onshelf;
    }

    public void setProduct_auto_onshelf(String product_auto_onshelf) {
        this.product_auto_onshelf = product_auto_onshelf;
    }

    public String getProduct_lowshelf_time() {
        return product_lowshelf_time;
    }

    public void setProduct_lowshelf_time(String product_lowshelf_time) {
        this.product_lowshelf_time = product_lowshelf_time;
    }

    public String getTwenty_one() {
        return twenty_one;
    }

    public void setTwenty_one(String twenty_one) {
        this.twenty_one = twenty_one;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getThirty() {
        return thirty;
    }

    public void setThirty(String thirty) {
        this.thirty = thirty;
    }

    public String getProduct_cover_image() {
        return product_cover_image;
    }

    public void setProduct_cover_image(String product_cover_image) {
        this.product_cover_image = product_cover_image;
    }

    public String getProduct_addTime() {
        return product_addTime;
    }

    public void setProduct_addTime(String product_addTime) {
        this.product_addTime = product_addTime;
    }

    public String getProduct_carousel_image() {
        return product_carousel_image;
    }

    public void setProduct_carousel_image(String product_carousel_image) {
        this.product_carousel_image = product_carousel_image;
    }

    public String getExtend_Fourteen() {
        return extend_Fourteen;
    }

    public void setExtend_Fourteen(String extend_Fourteen) {
        this.extend_Fourteen = extend_Fourteen;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    public String getProduct_onshelf_time() {
        return product_onshelf_time;
    }

    public void setProduct_onshelf_time(String product_onshelf_time) {
        this.product_onshelf_time = product_onshelf_time;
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

    public String getProduct_ismeal() {
        return product_ismeal;
    }

    public void setProduct_ismeal(String product_ismeal) {
        this.product_ismeal = product_ismeal;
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

    public String getExtend_Sixteen() {
        return extend_Sixteen;
    }

    public void setExtend_Sixteen(String extend_Sixteen) {
        this.extend_Sixteen = extend_Sixteen;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getProduct_onshelf() {
        return product_onshelf;
    }

    public void setProduct_onshelf(String product_onshelf) {
        this.product_onshelf = product_onshelf;
    }

    /**
     * currentNum is stored and returned as text and takes part in no calculation inside this
     * class.
     */
    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getMinProfit() {
        return minProfit;
    }

    public void setMinProfit(String minProfit) {
        this.minProfit = minProfit;
    }

    public String getTwenty_two() {
        return twenty_two;
    }

    public void setTwenty_two(String twenty_two) {
        this.twenty_two = twenty_two;
    }

    public String getData_identification() {
        return data_identification;
    }

    public void setData_identification(String data_identification) {
        this.data_identification = data_identification;
    }

    /**
     * totalPage is never derived from total and pageSize. For example, with total set to "25" and
     * pageSize to "10", totalPage still returns whatever was last passed to setTotalPage, or null
     * if nothing was.
     */
    public String getTotalPage() {
        return totalPage;
    }

    /**
     * Setting totalPage changes no other field. Keeping it consistent with total, pageSize and
     * currentPage is the caller's job.
     */
    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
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

    public String getProduct_detail_image() {
        return product_detail_image;
    }

    public void setProduct_detail_image(String product_detail_image) {
        this.product_detail_image = product_detail_image;
    }

    public String getTwenty_three() {
        return twenty_three;
    }

    public void setTwenty_three(String twenty_three) {
        this.twenty_three = twenty_three;
    }

    public String getExtend_Nineteen() {
        return extend_Nineteen;
    }

    public void setExtend_Nineteen(String extend_Nineteen) {
        this.extend_Nineteen = extend_Nineteen;
    }

    public String getExtend_Fifteen() {
        return extend_Fifteen;
    }

    public void setExtend_Fifteen(String extend_Fifteen) {
        this.extend_Fifteen = extend_Fifteen;
    }

    /**
     * The class never reads is_delete itself. It is returned as the exact text last set, so any
     * value counts as a deletion marker only through how callers read it.
     */
    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public String getExtend_Thirteen() {
        return extend_Thirteen;
    }

    public void setExtend_Thirteen(String extend_Thirteen) {
        this.extend_Thirteen = extend_Thirteen;
    }

    /**
     * The property name from "Is_limit_buy" with the first letter lowered is "is_limit_buy",
     * matching the field. As with getIsPT, the String return type makes this a get-accessor.
     */
    public String getIs_limit_buy() {
        return is_limit_buy;
    }

    public void setIs_limit_buy(String is_limit_buy) {
        this.is_limit_buy = is_limit_buy;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * The property name is "activitiy_price", taken from the accessor exactly as written. Code
     * that reads this value by property name must use that same spelling.
     */
    public String getActivitiy_price() {
        return activitiy_price;
    }

    public void setActivitiy_price(String activitiy_price) {
        this.activitiy_price = activitiy_price;
    }

    public String getAdd_time() {
        return add_time;
    }

    /**
     * add_time and product_addTime are two separate fields. Setting one leaves the other as it
     * was.
     */
    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getTwenty_five() {
        return twenty_five;
    }

    /**
     * The last accessor pair follows the same pattern as all the others: the setter overwrites
     * without a check, and getTwenty_five returns the stored reference or null.
     */
    public void setTwenty_five(String twenty_five) {
        this.twenty_five = twenty_five;
    }
}
