/*
 * Holds a product with the same field names as ListBean, but eight of them are typed Object
 * instead of String or int, so values of any type can be stored. Each field has a getter that
 * returns the stored value and a setter that replaces it, with no validation, copying or derived
 * fields. A field that is never set reads null if it is a String or Object and 0 if it is an int.
 */
package com.qualenor.zdbplatform.bean.group_purchase_order;

/**
 * DataBean holds an instance of this class through getProduct. The Object-typed properties are
 * exposed with Object getters, so callers must handle the types themselves.
 */
public class ProductBean {
    private String product_id;
    /**
     * product_ismeal stays a primitive int here, as in ListBean, so an unset value reads 0 rather
     * than null.
     */
    private int product_ismeal;
    private String atom_id;
    private String meal_code;
    /**
     * total_count and product_count are independent. Nothing here checks one against the other or
     * keeps either from going negative.
     */
    private int total_count;
    private int product_count;
    private String type_id;
    private String product_name;
    private String product_cover_image;
    private String product_desc;
    private int product_sort;
    private int product_onshelf;
    private int product_auto_onshelf;
    /**
     * The shelf times remain Strings with no parsing, so any text set is returned unchanged.
     */
    private String product_onshelf_time;
    private String product_lowshelf_time;
    private String product_pay_strategy;
    private String product_extend;
    /**
     * From product_addTime onward most fields are Object. For example, after
     * setProduct_pay_count("3"), the cast (Integer) getProduct_pay_count() throws
     * ClassCastException, while Integer.parseInt(String.valueOf(getProduct_pay_count())) yields 3.
     * Callers should test instanceof or convert through text.
     */
    private Object product_addTime;
    private Object product_pay_type;
    private Object product_pay_count;
    /**
     * product_pay_first is still a String, even though the fields around it are Object.
     */
    private String product_pay_first;
    private Object product_detail_image;
    private Object product_carousel_image;
    /**
     * city_id is Object here but a String in ListBean. Comparing the two with equals returns false
     * when one side holds, say, the Integer 10 and the other the String "10".
     */
    private Object city_id;
    /**
     * activitiy_price and original_price are Object here but Strings in ListBean. Copying into a
     * ListBean needs String.valueOf or similar, and String.valueOf on a null Object yields the
     * text "null", not null.
     */
    private Object activitiy_price;
    private Object original_price;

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

    public int getProduct_sort() {
        return product_sort;
    }

    public void setProduct_sort(int product_sort) {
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

    /**
     * Like the other Object getters, this returns the stored value with its runtime type
     * unchanged. No conversion to String or Integer happens here.
     */
    public Object getProduct_addTime() {
        return product_addTime;
    }

    public void setProduct_addTime(Object product_addTime) {
        this.product_addTime = product_addTime;
    }

    public Object getProduct_pay_type() {
        return product_pay_type;
    }

    public void setProduct_pay_type(Object product_pay_type) {
        this.product_pay_type = product_pay_type;
    }

    public Object getProduct_pay_count() {
        return product_pay_count;
    }

    public void setProduct_pay_count(Object product_pay_count) {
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
}
