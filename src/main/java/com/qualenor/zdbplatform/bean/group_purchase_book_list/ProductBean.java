/*
 * Holds one product record as 26 private fields, each with a getter and setter that store and
 * return the value unchanged. Ids, names, times and the pay strategy are strings; counts, sort
 * order and shelf flags are primitive ints; and many others, including both prices, are typed
 * Object. A ProductBean with the same name in the group_purchase_detail package holds an
 * overlapping set of fields with different types, so values copied between the two need
 * conversion.
 */
package com.qualenor.zdbplatform.bean.group_purchase_book_list;

public class ProductBean {
    private String product_id;
    /**
     * product_ismeal is a primitive int, and the class gives no meaning to its values. Like every
     * int field here, it reads 0 if never set.
     */
    private int product_ismeal;
    private String atom_id;
    private String meal_code;
    /**
     * total_count and product_count are separate ints, and nothing here keeps one in step with the
     * other or below it.
     */
    private int total_count;
    private int product_count;
    /**
     * Object-typed, so it holds whatever value is set and is null by default; the detail
     * ProductBean stores type_id as a String instead.
     */
    private Object type_id;
    private String product_name;
    private String product_cover_image;
    private Object product_desc;
    private int product_sort;
    private int product_onshelf;
    private int product_auto_onshelf;
    private String product_onshelf_time;
    private String product_lowshelf_time;
    /**
     * product_pay_strategy is a String, while the pay_type, pay_count and pay_first fields below
     * are Object. Reading them together therefore needs a type check on those three.
     */
    private String product_pay_strategy;
    private String product_extend;
    /**
     * product_addTime is Object here, while atom_addTime in AtomListBean is a String; neither
     * class converts or parses a time.
     */
    private Object product_addTime;
    private Object product_pay_type;
    private Object product_pay_count;
    private Object product_pay_first;
    /**
     * The detail and carousel image fields are Object, so a caller cannot assume they hold a
     * single string or a list without checking the runtime type.
     */
    private Object product_detail_image;
    private Object product_carousel_image;
    private Object city_id;
    /**
     * Both prices are Object here, whereas the detail ProductBean keeps them as long. If a String
     * such as "1200" is stored here, it has to be parsed to 1200L before it can go into that
     * class. A null has to become a definite long, because the long fields there cannot hold null.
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

    public Object getType_id() {
        return type_id;
    }

    public void setType_id(Object type_id) {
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

    public Object getProduct_desc() {
        return product_desc;
    }

    public void setProduct_desc(Object product_desc) {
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

    public Object getProduct_pay_first() {
        return product_pay_first;
    }

    public void setProduct_pay_first(Object product_pay_first) {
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
