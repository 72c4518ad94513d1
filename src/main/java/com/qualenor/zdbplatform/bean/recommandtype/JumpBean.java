package com.qualenor.zdbplatform.bean.recommandtype;

/**
 * 跳转参数, parsed from JSON in a banner link. activity is a class name in the app, or a mini program path.
 */
public class JumpBean {

    private String activity;
    private String type_id;
    private String type_name;
    private String product_id;

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}
