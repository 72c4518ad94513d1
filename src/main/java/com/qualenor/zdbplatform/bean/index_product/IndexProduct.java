/*
 * Holds one product summary as mutable fields, all null at construction. The ids, name and cover
 * image are Strings, while both prices are typed Object, so whatever value is set is returned
 * unchanged in its own runtime type.
 */
package com.qualenor.zdbplatform.bean.index_product;

public class IndexProduct {

    private String product_id;
    private String product_name;
    /**
     * Because activitiy_price and original_price are Object, a caller must check the runtime type
     * before use. Casting straight to String throws ClassCastException if, for example, a Double
     * was stored.
     */
    private Object activitiy_price;
    private String product_cover_image;
    private Object original_price;
    private String activity_id;
    private String activity_product_id;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public Object getActivitiy_price() {
        return activitiy_price;
    }

    public void setActivitiy_price(Object activitiy_price) {
        this.activitiy_price = activitiy_price;
    }

    public String getProduct_cover_image() {
        return product_cover_image;
    }

    public void setProduct_cover_image(String product_cover_image) {
        this.product_cover_image = product_cover_image;
    }

    public Object getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(Object original_price) {
        this.original_price = original_price;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_product_id() {
        return activity_product_id;
    }

    public void setActivity_product_id(String activity_product_id) {
        this.activity_product_id = activity_product_id;
    }


}
