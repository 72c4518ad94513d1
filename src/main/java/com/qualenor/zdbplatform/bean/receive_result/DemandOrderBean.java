/*
 * Holds one demand order record as twenty-three String fields, each exposed by a plain getter and
 * setter pair with no validation, conversion or side effects. Ids, the deposit, dates, the phone
 * number and every status flag are all kept as text. Any arithmetic, date comparison or status
 * test therefore belongs to the caller, which must parse the value and handle null. A new instance
 * has every field null until a setter runs, and nothing ties one field to another.
 */
package com.qualenor.zdbplatform.bean.receive_result;

/**
 * Mutable and unsynchronized, so an instance shared across threads needs outside locking, and two
 * setters called in turn do not update the pair as one step.
 */
public class DemandOrderBean {
    private String demand_order_id;
    private String demand_id;
    private String demand_user_id;
    private String service_user_id;
    private String service_oppen_id;
    private String driver_mechine_num;
    private String driver_task_num;
    /**
     * Kept as a String rather than a number, so its scale and format are whatever the setter was
     * given; parse it before summing or comparing, because string order ranks "9" above "10".
     */
    private String driver_task_deposit;
    /**
     * Stored verbatim with no date type; comparing two values as strings orders them correctly
     * only if both share one fixed-width format.
     */
    private String driver_serv_date;
    private String driver_phone;
    private String cps_id;
    /**
     * Same text-only rule as driver_serv_date, with no format checked on set.
     */
    private String add_time;
    /**
     * The status fields are independent Strings; no method keeps them consistent, so setting one
     * never changes another.
     */
    private String deposit_pay_status;
    private String pay_status;
    private String evaluate_status;
    private String status;
    /**
     * A flag kept as text, so an equals check must match the exact string the setter received,
     * since "1" and " 1" differ.
     */
    private String is_delete;
    private String release_type;
    private String payment_type;
    private String order_no;
    private String driver_remarks;
    private String service_id;
    private String reject_reason;

    /**
     * Each getter returns the stored reference unchanged, or null when the matching setter was
     * never called.
     */
    public String getDemand_order_id() {
        return demand_order_id;
    }

    /**
     * Each setter overwrites its field unconditionally; a later call replaces an earlier one, and
     * passing null clears it.
     */
    public void setDemand_order_id(String demand_order_id) {
        this.demand_order_id = demand_order_id;
    }

    public String getDemand_id() {
        return demand_id;
    }

    public void setDemand_id(String demand_id) {
        this.demand_id = demand_id;
    }

    public String getDemand_user_id() {
        return demand_user_id;
    }

    public void setDemand_user_id(String demand_user_id) {
        this.demand_user_id = demand_user_id;
    }

    public String getService_user_id() {
        return service_user_id;
    }

    public void setService_user_id(String service_user_id) {
        this.service_user_id = service_user_id;
    }

    public String getService_oppen_id() {
        return service_oppen_id;
    }

    public void setService_oppen_id(String service_oppen_id) {
        this.service_oppen_id = service_oppen_id;
    }

    public String getDriver_mechine_num() {
        return driver_mechine_num;
    }

    public void setDriver_mechine_num(String driver_mechine_num) {
        this.driver_mechine_num = driver_mechine_num;
    }

    public String getDriver_task_num() {
        return driver_task_num;
    }

    public void setDriver_task_num(String driver_task_num) {
        this.driver_task_num = driver_task_num;
    }

    public String getDriver_task_deposit() {
        return driver_task_deposit;
    }

    public void setDriver_task_deposit(String driver_task_deposit) {
        this.driver_task_deposit = driver_task_deposit;
    }

    public String getDriver_serv_date() {
        return driver_serv_date;
    }

    public void setDriver_serv_date(String driver_serv_date) {
        this.driver_serv_date = driver_serv_date;
    }

    public String getDriver_phone() {
        return driver_phone;
    }

    public void setDriver_phone(String driver_phone) {
        this.driver_phone = driver_phone;
    }

    public String getCps_id() {
        return cps_id;
    }

    public void setCps_id(String cps_id) {
        this.cps_id = cps_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getDeposit_pay_status() {
        return deposit_pay_status;
    }

    public void setDeposit_pay_status(String deposit_pay_status) {
        this.deposit_pay_status = deposit_pay_status;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getEvaluate_status() {
        return evaluate_status;
    }

    public void setEvaluate_status(String evaluate_status) {
        this.evaluate_status = evaluate_status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getRelease_type() {
        return release_type;
    }

    public void setRelease_type(String release_type) {
        this.release_type = release_type;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getDriver_remarks() {
        return driver_remarks;
    }

    public void setDriver_remarks(String driver_remarks) {
        this.driver_remarks = driver_remarks;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    /**
     * Stored as given, with no length limit enforced here.
     */
    public String getReject_reason() {
        return reject_reason;
    }

    public void setReject_reason(String reject_reason) {
        this.reject_reason = reject_reason;
    }
}
