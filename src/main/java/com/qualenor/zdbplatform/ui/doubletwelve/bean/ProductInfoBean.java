/*
 * Represents one entry of ProductList's productInfo list. It holds activity and share data as
 * strings, plus a nested ParamsBean for pricing and a nested ProductBean for the product.
 * Accessors only store and return references, so the nested beans are shared, not copied, and a
 * change made through getParam or getProduct is seen by every holder of this entry. Fields left
 * unset stay null, including param and product, so callers must check them before reading through
 * them.
 */
package com.qualenor.zdbplatform.ui.doubletwelve.bean;

public class ProductInfoBean {
    /**
     * This product_id is separate from ProductBean's product_id, and nothing ties the two
     * together, so they can differ.
     */
    private String product_id;
    private String type_id;
    private String detail_img;
    private String share_url;
    /**
     * activity_id and activity_product_id are two distinct strings, and activity_product_id is
     * stored independently of product_id.
     */
    private String activity_id;
    private String share_code;
    /**
     * is_delete is text, not a boolean, so a caller must compare its value rather than use it as a
     * flag directly.
     */
    private String is_delete;
    private String update_time;
    private String add_time;

    /**
     * Ten numbered extend fields, plus extend_Twelve further down with a capital T. There is no
     * extend_eleven, and the capitalised name carries into getExtend_Twelve and setExtend_Twelve.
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
    private String activity_extend;
    /**
     * These share fields are kept per entry. ProductList also has share_title and share_img at
     * list level, and neither class reads the other's.
     */
    private String share_title;
    private String share_desc;
    private String share_img;
    private String activity_img;
    private String activity_product_id;
    /**
     * Nested beans that are null until set, so guard getParam() and getProduct() before chaining
     * calls on them.
     */
    private ParamsBean param;
    private ProductBean product;
    /**
     * maxPrice, inside_price and original_price are stored as given. maxPrice is not computed from
     * the ParamsBean or ProductBean prices, so it can disagree with them.
     */
    private String maxPrice;
    private String inside_price;
    private String original_price;
    private String extend_Twelve;

    /**
     * Accessors appear in a different order from the fields, and each reads or writes only its
     * namesake.
     */
    public String getExtend_Twelve() {
        return extend_Twelve;
    }

    public void setExtend_Twelve(String extend_Twelve) {
        this.extend_Twelve = extend_Twelve;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getInside_price() {
        return inside_price;
    }

    public void setInside_price(String inside_price) {
        this.inside_price = inside_price;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getShare_code() {
        return share_code;
    }

    public void setShare_code(String share_code) {
        this.share_code = share_code;
    }


    /**
     * Returns the same ParamsBean instance that was set, so edits made through it are visible to
     * every holder of this object.
     */
    public ParamsBean getParam() {
        return param;
    }

    public void setParam(ParamsBean param) {
        this.param = param;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(String extend_seven) {
        this.extend_seven = extend_seven;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getDetail_img() {
        return detail_img;
    }

    public void setDetail_img(String detail_img) {
        this.detail_img = detail_img;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    public String getActivity_extend() {
        return activity_extend;
    }

    public void setActivity_extend(String activity_extend) {
        this.activity_extend = activity_extend;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getActivity_img() {
        return activity_img;
    }

    public void setActivity_img(String activity_img) {
        this.activity_img = activity_img;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    /**
     * Same sharing rule as getParam: the returned ProductBean is the stored instance, not a copy.
     */
    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public String getActivity_product_id() {
        return activity_product_id;
    }

    public void setActivity_product_id(String activity_product_id) {
        this.activity_product_id = activity_product_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }
}
