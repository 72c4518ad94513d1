/*
 * Holds one order line as plain fields with getters and setters and no logic. Primitive, String
 * and Object fields are mixed, so a missing value shows up differently depending on the field's
 * type.
 */
package com.qualenor.zdbplatform.bean.tail_pay;

public class OrderDetailsBean {

    private String detail_id;
    private String order_id;
    private String atom_id;
    /**
     * A primitive int defaults to 0, so a bean that was never given a count cannot be told apart
     * from one set to zero.
     */
    private int atom_count;
    /**
     * detail_desc, atom_name and atom_unit_price are typed Object, so callers have to check the
     * runtime type before casting. A price held here is not guaranteed to be numeric.
     */
    private Object detail_desc;
    private Object atom_name;
    private Object atom_unit_price;
    /**
     * These two counts are Strings while atom_count is an int. Comparing distribute_count with
     * need_distribute_count numerically needs both parsed, because as strings "9" sorts after
     * "10".
     */
    private String need_distribute_count;
    private String distribute_count;
    private String distribute_status;

    public String getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(String detail_id) {
        this.detail_id = detail_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getAtom_id() {
        return atom_id;
    }

    public void setAtom_id(String atom_id) {
        this.atom_id = atom_id;
    }

    public int getAtom_count() {
        return atom_count;
    }

    public void setAtom_count(int atom_count) {
        this.atom_count = atom_count;
    }

    public Object getDetail_desc() {
        return detail_desc;
    }

    public void setDetail_desc(Object detail_desc) {
        this.detail_desc = detail_desc;
    }

    public Object getAtom_name() {
        return atom_name;
    }

    public void setAtom_name(Object atom_name) {
        this.atom_name = atom_name;
    }

    public Object getAtom_unit_price() {
        return atom_unit_price;
    }

    public void setAtom_unit_price(Object atom_unit_price) {
        this.atom_unit_price = atom_unit_price;
    }

    public String getNeed_distribute_count() {
        return need_distribute_count;
    }

    public void setNeed_distribute_count(String need_distribute_count) {
        this.need_distribute_count = need_distribute_count;
    }

    public String getDistribute_count() {
        return distribute_count;
    }

    public void setDistribute_count(String distribute_count) {
        this.distribute_count = distribute_count;
    }

    public String getDistribute_status() {
        return distribute_status;
    }

    public void setDistribute_status(String distribute_status) {
        this.distribute_status = distribute_status;
    }
}
