/*
 * Holds the product part of a detail response: identifiers, counts, shelf and payment settings,
 * images, prices, a set of extend slots and an attached ShopBean. Every member is reached through
 * a plain getter and setter pair that stores or returns the value unchanged, with no validation
 * and no link enforced between fields. int fields start at 0, and String, Object and ShopBean
 * fields start at null until set.
 */
package com.qualenor.zdbplatform.bean.productdetail;

import com.qualenor.zdbplatform.bean.order_manage.ShopBean;

/**
 * Three kinds of field sit side by side: int counters and flags that can never be null, strings
 * that need parsing before arithmetic, and Object-typed values whose runtime type is open.
 */
public class ProductDetailBean {

    private String product_id;
    /**
     * An int, so an unset value and an explicit 0 look the same to a reader; the same holds for
     * every int field in this class.
     */
    private int product_ismeal;
    private String atom_id;
    private String meal_code;
    /**
     * The two counts are independent; nothing here keeps product_count within total_count, or
     * relates either one to soldCount.
     */
    private int total_count;
    private int product_count;
    private String type_id;
    private String product_name;
    private String product_cover_image;
    private String product_desc;
    /**
     * Typed Object, so the setter takes any runtime type, and a reader must check it before
     * casting.
     */
    private Object product_sort;
    /**
     * Shelf flags are ints, so a reader compares them against whatever codes the data uses, with 0
     * also standing for never set.
     */
    private int product_onshelf;
    private int product_auto_onshelf;
    /**
     * Shelf times are strings with no format check, and nothing orders the on-shelf time before
     * the low-shelf time.
     */
    private String product_onshelf_time;
    private String product_lowshelf_time;
    private String product_pay_strategy;
    private String product_extend;
    private String product_addTime;
    /**
     * Payment type and count are ints, while the first payment (product_pay_first) is a String, so
     * combining them needs a parse step on that one value.
     */
    private int product_pay_type;
    private int product_pay_count;
    private String product_pay_first;
    private String product_detail_image;
    /**
     * Typed Object rather than String or List, so whatever value is stored comes back as the same
     * object and its structure is up to the reader to check.
     */
    private Object product_carousel_image;
    private Object city_id;
    /**
     * Both prices are Object, so display code must handle whatever type is stored; for example
     * String.valueOf on a Double 9.9 gives "9.9", on an Integer 10 gives "10", and on null gives
     * "null".
     */
    private Object activitiy_price;
    private Object original_price;
    private String tem_id;
    /**
     * Kept as String even though it is a count, so sums or comparisons need Integer.parseInt,
     * which throws on null or non-numeric text.
     */
    private String soldCount;//销售数量
    /**
     * A separate string from product_pay_first; the setters never copy one into the other, so each
     * must be set on its own.
     */
    private String price_first;//首次付款价格
    private String extend_eight;
    private String extend_one;
    private String extend_five;
    private String extend_four;
    private String extend_three;
    private String extend_two;
    /**
     * The capital T is kept as it stands, and its getter and setter pair follows that spelling.
     */
    private String extend_Twelve;
    private String extend_nine;

    /**
     * Package-private, so classes in this package can read or replace it directly as well as
     * through the accessor pair; it is the only member here typed from the order_manage package.
     */
    ShopBean shop;

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public String getExtend_Twelve() {
        return extend_Twelve;
    }

    public void setExtend_Twelve(String extend_Twelve) {
        this.extend_Twelve = extend_Twelve;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getSoldCount() {
        return soldCount;
    }

    public void setSoldCount(String soldCount) {
        this.soldCount = soldCount;
    }

    public String getPrice_first() {
        return price_first;
    }

    public void setPrice_first(String price_first) {
        this.price_first = price_first;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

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

    public String getProduct_detail_image() {
        return product_detail_image;
    }

    public void setProduct_detail_image(String product_detail_image) {
        this.product_detail_image = product_detail_image;
    }

    public Object getProduct_carousel_image() {
        return product_carousel_image;
    }

    public void setProduct_carousel_image(Object product_carousel_image) {
        this.product_carousel_image = product_carousel_image;
    }

    public Object getCity_id() {
        return city_id;
    }

    public void setCity_id(Object city_id) {
        this.city_id = city_id;
    }

    public Object getActivitiy_price() {
        return activitiy_price;
    }

    public void setActivitiy_price(Object activitiy_price) {
        this.activitiy_price = activitiy_price;
    }

    public Object getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(Object original_price) {
        this.original_price = original_price;
    }

    /**
     * Returns tem_id as stored, null until setTem_id runs.
     */
    public String getTem_id() {
        return tem_id;
    }

    public void setTem_id(String tem_id) {
        this.tem_id = tem_id;
    }


}
