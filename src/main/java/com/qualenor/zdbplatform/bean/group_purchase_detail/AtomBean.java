/*
 * Holds nine atom fields, each with its own getter and setter, and stores values as given. The
 * fields have the same names and types as in AtomListBean, but this class has no atom_number,
 * atom_desc or atom_extend, so it holds less than an AtomListBean carries.
 */
package com.qualenor.zdbplatform.bean.group_purchase_detail;

public class AtomBean {
    private String atom_addTime;
    /**
     * Prices are strings, so comparing them as text gives wrong orders. For example, "10" sorts
     * before "9.5" because '1' precedes '9', which means values must be parsed before any
     * comparison or arithmetic.
     */
    private String atom_cost_price;
    /**
     * atom_count and atom_type are primitive ints that read 0 when never set, the same as an
     * explicit zero.
     */
    private int atom_count;
    private String atom_id;
    private String atom_image;
    private String atom_market_price;
    private String atom_name;
    private int atom_type;
    private String atom_unit_price;

    public String getAtom_addTime() {
        return atom_addTime;
    }

    public void setAtom_addTime(String atom_addTime) {
        this.atom_addTime = atom_addTime;
    }

    public String getAtom_cost_price() {
        return atom_cost_price;
    }

    public void setAtom_cost_price(String atom_cost_price) {
        this.atom_cost_price = atom_cost_price;
    }

    public int getAtom_count() {
        return atom_count;
    }

    public void setAtom_count(int atom_count) {
        this.atom_count = atom_count;
    }

    public String getAtom_id() {
        return atom_id;
    }

    public void setAtom_id(String atom_id) {
        this.atom_id = atom_id;
    }

    public String getAtom_image() {
        return atom_image;
    }

    public void setAtom_image(String atom_image) {
        this.atom_image = atom_image;
    }

    public String getAtom_market_price() {
        return atom_market_price;
    }

    public void setAtom_market_price(String atom_market_price) {
        this.atom_market_price = atom_market_price;
    }

    public String getAtom_name() {
        return atom_name;
    }

    public void setAtom_name(String atom_name) {
        this.atom_name = atom_name;
    }

    public int getAtom_type() {
        return atom_type;
    }

    public void setAtom_type(int atom_type) {
        this.atom_type = atom_type;
    }

    public String getAtom_unit_price() {
        return atom_unit_price;
    }

    public void setAtom_unit_price(String atom_unit_price) {
        this.atom_unit_price = atom_unit_price;
    }
}
