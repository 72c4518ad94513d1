/*
 * Holds one activity-product record as Strings: identifiers, share texts and images, extend_*
 * slots and timestamps. It also nests a NewProductBean under product and two lists, countCollage
 * of CountCollageBean and paramanddiscounts of ParamandDiscountsBean. It only stores and returns
 * values through getters and setters, with Java's default constructor and no validation, so every
 * field starts null. Unlike its nested product, it is not Parcelable, so of this record only the
 * product can be written to a Parcel as is.
 */
package com.qualenor.zdbplatform.bean.newproductdetail;

import java.util.List;

public class ProductDataBean {


    /**
     * The extend_* slots are stored verbatim, and this class gives them no meaning.
     */
    private String extend_two;
    private String extend_nine;
    private String activity_img;
    /**
     * share_code, share_url, share_img, share_title and share_desc are independent strings, and
     * none is built from another here.
     */
    private String share_code;

    private String extend_seven;

    public String getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(String extend_seven) {
        this.extend_seven = extend_seven;
    }

    /**
     * product_id and type_id repeat names found on the nested product. The two copies are set
     * separately and may differ.
     */
    private String product_id;
    private String activity_id;
    /**
     * is_delete is a String, not a boolean, so callers compare its text.
     */
    private String is_delete;

    private String type_id;
    private String activity_product_id;
    private String update_time;
    private String share_url;

    private String detail_img;
    private String add_time;
    private String extend_one;
    private String extend_six;
    private String extend_four;
    private String share_img;
    private String extend_eight;
    /**
     * finishCount is a count kept as a String, and parsing it is left to the caller.
     */
    private String finishCount;
    private String share_title;
    /**
     * Both lists are stored and returned by reference with no copy, and they stay null until set.
     */
    private List<CountCollageBean> countCollage;
    private List<ParamandDiscountsBean> paramanddiscounts;
    /**
     * The nested product is a separate NewProductBean. getProduct returns that same instance, so
     * edits made through it change this record.
     */
    private NewProductBean product;

    public NewProductBean getProduct() {
        return product;
    }

    public void setProduct(NewProductBean product) {
        this.product = product;
    }


    private String extend_ten;

    private String share_desc;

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
    /**
     * Declared after some accessors, which has no effect because this class does not serialize its
     * own fields.
     */
    private String extend_five;

    private String extend_three;

    private String activity_extend;

    public String getActivity_img() {
        return activity_img;
    }

    public void setActivity_img(String activity_img) {
        this.activity_img = activity_img;
    }

    public String getShare_code() {
        return share_code;
    }

    public void setShare_code(String share_code) {
        this.share_code = share_code;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }



    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getActivity_product_id() {
        return activity_product_id;
    }

    public void setActivity_product_id(String activity_product_id) {
        this.activity_product_id = activity_product_id;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }
    public String getDetail_img() {
        return detail_img;
    }

    public void setDetail_img(String detail_img) {
        this.detail_img = detail_img;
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

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    public String getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(String finishCount) {
        this.finishCount = finishCount;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getActivity_extend() {
        return activity_extend;
    }

    public void setActivity_extend(String activity_extend) {
        this.activity_extend = activity_extend;
    }
    public List<CountCollageBean> getCountCollage() {
        return countCollage;
    }

    public void setCountCollage(List<CountCollageBean> countCollage) {
        this.countCollage = countCollage;
    }

    /**
     * Returns the stored list itself. Each entry carries its own prices, area fields and
     * discounts.
     */
    public List<ParamandDiscountsBean> getParamanddiscounts() {
        return paramanddiscounts;
    }

    public void setParamanddiscounts(List<ParamandDiscountsBean> paramanddiscounts) {
        this.paramanddiscounts = paramanddiscounts;
    }


}
