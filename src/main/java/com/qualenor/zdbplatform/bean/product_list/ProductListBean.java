/*
 * Holds one product's listing data as a mutable data holder: prices, counts, shelf state and
 * times, payment settings, images, an attached ActvittyProduct and ProductActivityBean, and a list
 * of ListPersonBean entries. Accessors store and return values unchanged with no validation, so
 * unset reference fields read null and unset int fields read 0. Some fields are public and others
 * private, so a public value may be written directly or through its setter with the same effect.
 * toString renders only part of the state, leaving out the public fields, the nested objects, the
 * person list and several strings.
 */
package com.qualenor.zdbplatform.bean.product_list;

import com.qualenor.zdbplatform.bean.newproductdetail.ListPersonBean;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductActivityBean;

import java.util.List;

public class ProductListBean {

    /**
     * The first four fields and activity are public, so code anywhere can assign them directly;
     * their setters do nothing more than such an assignment.
     */
    public String soldCount;

    /**
     * Prices and counts such as this one are strings, so any arithmetic needs parsing first and
     * must handle null or non-numeric text.
     */
    public String insideBuyPrice;

    public String minProfit;

    public String extend_Twelve;

    private String atom_id;

    /**
     * Public reference to the activity record; the setter stores the reference it receives, so
     * changes made through either reference are visible through both.
     */
    public ActvittyProduct activity;

    private String meal_code;

    /**
     * The int counts and flags default to 0 when never set, so a 0 read back cannot be told apart
     * from a value that was never supplied.
     */
    private int total_count;

    private int product_count;

    private String type_id;

    private String product_name;

    private String product_cover_image;

    private String product_desc;

    /**
     * Object-typed, like the two image fields below, so callers must check the runtime type before
     * casting.
     */
    private Object product_sort;

    private int product_onshelf;

    private int product_auto_onshelf;

    private String product_onshelf_time;

    private String product_lowshelf_time;

    private String product_pay_strategy;

    /**
     * Stored as a raw string; this class does not parse it into any structured form.
     */
    private String product_extend;

    private String product_addTime;

    private int product_pay_type;

    private int product_pay_count;

    private String product_pay_first;

    private Object product_detail_image;

    private Object product_carousel_image;

    private String city_id;

    /**
     * The activity and original prices are both strings, so comparing them needs parsing first; a
     * plain string comparison would rank "9" above "10".
     */
    private String activitiy_price;

    private String original_price;

    private ProductActivityBean productActivity;

    private String product_id;

    private int product_ismeal;

    private String minPrice;

    private String leastTimes;

    private String hostingCount;

    /**
     * The setter keeps the caller's list reference as is and the getter returns that same list, so
     * edits through either change this bean's contents; it is null until set.
     */
    private List<ListPersonBean> hostandusers;

    private String extend_one;

    private String extend_three;

    private String extend_eight;

    /**
     * Its setter appears further down; both act on the same list reference.
     */
    public List<ListPersonBean> getHostandusers() {
        return hostandusers;
    }

    /**
     * Backed by a public field, so the value returned may have been written directly rather than
     * through the setter below.
     */
    public String getExtend_Twelve() {
        return extend_Twelve;
    }

    public void setExtend_Twelve(String extend_Twelve) {
        this.extend_Twelve = extend_Twelve;
    }

    public String getMinProfit() {
        return minProfit;
    }

    public void setMinProfit(String minProfit) {
        this.minProfit = minProfit;
    }

    public String getInsideBuyPrice() {
        return insideBuyPrice;
    }

    public void setInsideBuyPrice(String insideBuyPrice) {
        this.insideBuyPrice = insideBuyPrice;
    }

    public String getSoldCount() {
        return soldCount;
    }

    public void setSoldCount(String soldCount) {
        this.soldCount = soldCount;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    /**
     * Returns the shared ActvittyProduct reference, or null if none was set.
     */
    public ActvittyProduct getActivity() {
        return activity;
    }

    public void setActivity(ActvittyProduct activity) {
        this.activity = activity;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public void setHostandusers(List<ListPersonBean> hostandusers) {
        this.hostandusers = hostandusers;
    }

    public String getHostingCount() {
        return hostingCount;
    }

    public void setHostingCount(String hostingCount) {
        this.hostingCount = hostingCount;
    }

    public String getLeastTimes() {
        return leastTimes;
    }

    public void setLeastTimes(String leastTimes) {
        this.leastTimes = leastTimes;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    /**
     * Returns 0 when never set, the int default.
     */
    public int getProduct_ismeal() {
        return product_ismeal;
    }

    public void setProduct_ismeal(int product_ismeal) {
        this.product_ismeal = product_ismeal;
    }

    public String getAtom_id() {
        return atom_id;
    }

    public void setAtom_id(String atom_id) {
        this.atom_id = atom_id;
    }

    public String getMeal_code() {
        return meal_code;
    }

    public void setMeal_code(String meal_code) {
        this.meal_code = meal_code;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getProduct_count() {
        return product_count;
    }

    public void setProduct_count(int product_count) {
        this.product_count = product_count;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_cover_image() {
        return product_cover_image;
    }

    public void setProduct_cover_image(String product_cover_image) {
        this.product_cover_image = product_cover_image;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
    }

    public Object getProduct_sort() {
        return product_sort;
    }

    public void setProduct_sort(Object product_sort) {
        this.product_sort = product_sort;
    }

    public int getProduct_onshelf() {
        return product_onshelf;
    }

    public void setProduct_onshelf(int product_onshelf) {
        this.product_onshelf = product_onshelf;
    }

    public int getProduct_auto_onshelf() {
        return product_auto_onshelf;
    }

    public void setProduct_auto_onshelf(int product_auto_onshelf) {
        this.product_auto_onshelf = product_auto_onshelf;
    }

    public String getProduct_onshelf_time() {
        return product_onshelf_time;
    }

    public void setProduct_onshelf_time(String product_onshelf_time) {
        this.product_onshelf_time = product_onshelf_time;
    }

    public String getProduct_lowshelf_time() {
        return product_lowshelf_time;
    }

    public void setProduct_lowshelf_time(String product_lowshelf_time) {
        this.product_lowshelf_time = product_lowshelf_time;
    }

    public String getProduct_pay_strategy() {
        return product_pay_strategy;
    }

    public void setProduct_pay_strategy(String product_pay_strategy) {
        this.product_pay_strategy = product_pay_strategy;
    }

    public String getProduct_extend() {
        return product_extend;
    }

    public void setProduct_extend(String product_extend) {
        this.product_extend = product_extend;
    }

    public String getProduct_addTime() {
        return product_addTime;
    }

    public void setProduct_addTime(String product_addTime) {
        this.product_addTime = product_addTime;
    }

    public int getProduct_pay_type() {
        return product_pay_type;
    }

    public void setProduct_pay_type(int product_pay_type) {
        this.product_pay_type = product_pay_type;
    }

    public int getProduct_pay_count() {
        return product_pay_count;
    }

    public void setProduct_pay_count(int product_pay_count) {
        this.product_pay_count = product_pay_count;
    }

    public String getProduct_pay_first() {
        return product_pay_first;
    }

    public void setProduct_pay_first(String product_pay_first) {
        this.product_pay_first = product_pay_first;
    }

    public Object getProduct_detail_image() {
        return product_detail_image;
    }

    public void setProduct_detail_image(Object product_detail_image) {
        this.product_detail_image = product_detail_image;
    }

    public Object getProduct_carousel_image() {
        return product_carousel_image;
    }

    public void setProduct_carousel_image(Object product_carousel_image) {
        this.product_carousel_image = product_carousel_image;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getActivitiy_price() {
        return activitiy_price;
    }

    public void setActivitiy_price(String activitiy_price) {
        this.activitiy_price = activitiy_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public ProductActivityBean getProductActivity() {
        return productActivity;
    }

    public void setProductActivity(ProductActivityBean productActivity) {
        this.productActivity = productActivity;
    }


    /**
     * Concatenates the listed fields starting with product_id; String fields are wrapped in single
     * quotes while int and Object fields are not, Object fields print through their own toString,
     * and a null prints as the text null. For example, product_id "7" with product_ismeal 1 begins
     * ProductListBean{product_id='7', product_ismeal=1, and an unset atom_id then adds
     * atom_id='null'.
     */
    @Override
    public String toString() {
        return "ProductListBean{" +
                "product_id='" + product_id + '\'' +
                ", product_ismeal=" + product_ismeal +
                ", atom_id='" + atom_id + '\'' +
                ", meal_code='" + meal_code + '\'' +
                ", total_count=" + total_count +
                ", product_count=" + product_count +
                ", type_id='" + type_id + '\'' +
                ", product_name='" + product_name + '\'' +
                ", product_cover_image='" + product_cover_image + '\'' +
                ", product_desc='" + product_desc + '\'' +
                ", product_sort=" + product_sort +
                ", product_onshelf=" + product_onshelf +
                ", product_auto_onshelf=" + product_auto_onshelf +
                ", product_onshelf_time='" + product_onshelf_time + '\'' +
                ", product_lowshelf_time='" + product_lowshelf_time + '\'' +
                ", product_pay_strategy='" + product_pay_strategy + '\'' +
                ", product_extend='" + product_extend + '\'' +
                ", product_addTime='" + product_addTime + '\'' +
                ", product_pay_type=" + product_pay_type +
                ", product_pay_count=" + product_pay_count +
                ", product_pay_first='" + product_pay_first + '\'' +
                ", product_detail_image=" + product_detail_image +
                ", product_carousel_image=" + product_carousel_image +
                ", city_id='" + city_id + '\'' +
                ", activitiy_price='" + activitiy_price + '\'' +
                ", original_price='" + original_price + '\'' +
                '}';
    }
}
