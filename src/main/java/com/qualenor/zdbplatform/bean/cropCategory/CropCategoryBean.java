package com.qualenor.zdbplatform.bean.cropCategory;

/**
 * A crop category (or sub category) and whether it is checked in a picker.
 */
public class CropCategoryBean {

    private String type_id;
    private String type_name;
    private boolean checked;

    /**
     * The wheel shows an item by its text, which is the name.
     */
    @Override
    public String toString() {
        return type_name;
    }

    public String getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
