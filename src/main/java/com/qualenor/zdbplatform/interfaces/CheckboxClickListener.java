package com.qualenor.zdbplatform.interfaces;

/**
 * Reports a checkbox toggle together with the item's identifiers and its list position.
 */
public interface CheckboxClickListener {
    void onCheckChangeListener(boolean isCheck, String type_id, String dic_remarks, String service_id, int position);
}
