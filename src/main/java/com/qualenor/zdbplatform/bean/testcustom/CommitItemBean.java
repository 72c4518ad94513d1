/*
 * Carries one line item of a submission as four strings (an atom id, an atom count, a product id
 * and a params id), set together by the only constructor and changeable afterwards through
 * setters.
 */
package com.qualenor.zdbplatform.bean.testcustom;

public class CommitItemBean {
    String atom_id;
    /**
     * The count is text, so any arithmetic needs parsing; no format is checked here.
     */
    String atom_count;
    String product_id;
    String params_id;

    /**
     * Declaring this constructor means Java supplies no no-argument one, so every instance needs
     * all four values up front; nulls are accepted as given.
     */
    public CommitItemBean(String atom_id, String atom_count, String product_id, String params_id) {
        this.atom_id = atom_id;
        this.atom_count = atom_count;
        this.product_id = product_id;
        this.params_id = params_id;
    }

    public String getAtom_id() {
        return atom_id;
    }

    public void setAtom_id(String atom_id) {
        this.atom_id = atom_id;
    }

    public String getAtom_count() {
        return atom_count;
    }

    public void setAtom_count(String atom_count) {
        this.atom_count = atom_count;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getParams_id() {
        return params_id;
    }

    public void setParams_id(String params_id) {
        this.params_id = params_id;
    }

    @Override
    public String toString() {
        // Null fields print as the word null inside the quotes, e.g. atom_id='null'.
        return "CommitItemBean{" +
                "atom_id='" + atom_id + '\'' +
                ", atom_count='" + atom_count + '\'' +
                ", product_id='" + product_id + '\'' +
                ", params_id='" + params_id + '\'' +
                '}';
    }
}
