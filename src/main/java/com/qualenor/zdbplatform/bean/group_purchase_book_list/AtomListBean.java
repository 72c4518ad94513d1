/*
 * Holds one atom record as plain mutable state: twelve private fields, each read and written only
 * through its own getter and setter, with no checks, conversion or derived values. OrderInfosBean
 * keeps a list of these beside its product, order, first-till and job entries.
 */
package com.qualenor.zdbplatform.bean.group_purchase_book_list;

public class AtomListBean {
    private String atom_id;
    /**
     * Typed Object, so any value, including null, is stored exactly as given, and a reader must
     * check its runtime type before casting it; atom_desc and atom_extend below work the same way.
     */
    private Object atom_number;
    private int atom_type;
    private String atom_name;
    /**
     * The three prices are kept as strings with no parsing here. Any arithmetic or comparison must
     * convert them first and cope with text that is not a number.
     */
    private String atom_cost_price;
    private String atom_market_price;
    private String atom_unit_price;
    private String atom_image;
    private Object atom_desc;
    private Object atom_extend;
    private String atom_addTime;
    /**
     * A primitive int, so a count that was never set reads as 0 and cannot be told apart from an
     * explicit zero; atom_type behaves the same.
     */
    private int atom_count;

    public String getAtom_id() {
        return atom_id;
    }

    public void setAtom_id(String atom_id) {
        this.atom_id = atom_id;
    }

    public Object getAtom_number() {
        return atom_number;
    }

    public void setAtom_number(Object atom_number) {
        this.atom_number = atom_number;
    }

    public int getAtom_type() {
        return atom_type;
    }

    public void setAtom_type(int atom_type) {
        this.atom_type = atom_type;
    }

    public String getAtom_name() {
        return atom_name;
    }

    public void setAtom_name(String atom_name) {
        this.atom_name = atom_name;
    }

    public String getAtom_cost_price() {
        return atom_cost_price;
    }

    public void setAtom_cost_price(String atom_cost_price) {
        this.atom_cost_price = atom_cost_price;
    }

    public String getAtom_market_price() {
        return atom_market_price;
    }

    public void setAtom_market_price(String atom_market_price) {
        this.atom_market_price = atom_market_price;
    }

    public String getAtom_unit_price() {
        return atom_unit_price;
    }

    public void setAtom_unit_price(String atom_unit_price) {
        this.atom_unit_price = atom_unit_price;
    }

    public String getAtom_image() {
        return atom_image;
    }

    public void setAtom_image(String atom_image) {
        this.atom_image = atom_image;
    }

    public Object getAtom_desc() {
        return atom_desc;
    }

    public void setAtom_desc(Object atom_desc) {
        this.atom_desc = atom_desc;
    }

    public Object getAtom_extend() {
        return atom_extend;
    }

    public void setAtom_extend(Object atom_extend) {
        this.atom_extend = atom_extend;
    }

    public String getAtom_addTime() {
        return atom_addTime;
    }

    public void setAtom_addTime(String atom_addTime) {
        this.atom_addTime = atom_addTime;
    }

    public int getAtom_count() {
        return atom_count;
    }

    public void setAtom_count(int atom_count) {
        this.atom_count = atom_count;
    }
}
