/*
 * Holds one list response as plain mutable data: a code and an info string, a PagemapBean for
 * paging, and a list of BigDemandListBean items. A static nested ResultListBean models a single
 * item as flat string fields plus one nested BondBillBean, so item data forms a tree of item and
 * bond bill. Nothing here validates, parses or computes anything; each getter returns exactly what
 * its setter last stored, or null if that setter was never called. Instances share no state, and
 * the only ordering rule is that a field reads as null until it has been set.
 */
package com.qualenor.zdbplatform.bean.big_demand_list;

import com.qualenor.zdbplatform.bean.common.PagemapBean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so every field starts as null; code reading a
 * filled instance must check each field for null before using it.
 */
public class BigDemandListDetail {
    /**
     * The status code is kept as text, not as a number, so any test against an expected code has
     * to be a string comparison, and an absent code reads as null rather than zero.
     */
    private String code;
    /**
     * Message text stored beside code; this class sets no rule linking the two, so the caller
     * decides how to use them together.
     */
    private String info;
    /**
     * Paging data for the whole list, held as a PagemapBean whose contents this class never reads
     * or checks.
     */
    private PagemapBean pageInfo;
    /**
     * Item list; a null list and an empty list stay distinct here, since nothing converts one into
     * the other.
     */
    private List<BigDemandListBean> resultList;

    /**
     * Returns the stored reference itself, so changes made to the returned PagemapBean are seen
     * through this object too.
     */
    public PagemapBean getPageInfo() {
        return pageInfo;
    }

    /**
     * Stores the argument by reference without copying it; passing null clears the paging data.
     */
    public void setPageInfo(PagemapBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public String getCode() {
        return code;
    }

    /**
     * Accepts any string, including null or empty, with no format check.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Returns the live list reference, not a copy, so adding or removing elements through the
     * result changes what this object holds.
     */
    public List<BigDemandListBean> getResultList() {
        return resultList;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here as well.
     */
    public void setResultList(List<BigDemandListBean> resultList) {
        this.resultList = resultList;
    }

    /**
     * One item of a list, with identity, category, location, task timing, money, sharing text,
     * status flags, per-item paging strings and one nested bond bill. Every field, including
     * counts, prices, times and flags, is a String, so callers must parse numbers or dates
     * themselves and handle null or unparsable text.
     */
    public static class ResultListBean {
        /**
         * Paging values are also carried on each item, in this field and in pageSize, totalPage,
         * currentNum and currentPage, apart from the outer pageInfo; nothing here keeps the two
         * sets in step.
         */
        private String total;
        private String ctg_img_url;
        private String machine_num;
        private String ctg_name;
        private String task_start_time;
        /**
         * Location is stored twice, as ids and as names, for province, city and area; each setter
         * updates one field only, so an id and its name can disagree unless the caller sets both.
         */
        private String demand_city_id;
        private String land_remark;
        /**
         * Held as one opaque string; this class neither splits nor checks it.
         */
        private String land_coordinate;
        private String is_demand_type;
        private String release_user_id;
        /**
         * Money values such as this one, task_price and task_deposit are strings, so arithmetic
         * needs a parse first; adding "10" and "5" as strings gives "105" by concatenation, not
         * 15.
         */
        private String ensure_money;
        private String share_title;
        private String demand_area_id;
        private String share_content;
        /**
         * Raw status text; no set of allowed values is enforced here.
         */
        private String status;
        private String is_authentication;
        private String pageSize;
        private String category_id;
        private String release_type;
        private String update_time;
        private String demand_sub_name;
        /**
         * Fields whose names begin with is_ hold strings, not booleans, so a test must compare
         * text, and a null value is neither true nor false to this class.
         */
        private String is_top;
        private String demand_img;
        private String totalPage;
        private String check_user_id;
        /**
         * Identifier kept as text, so leading zeros or non-digit characters survive unchanged, and
         * two ids are equal only if their strings match exactly.
         */
        private String demand_id;
        private String read_number;
        private String task_price;
        private String is_delete;
        private String remarks;
        private String special_remark;
        private String land_img_url;
        private String currentNum;
        /**
         * Separate from BondBillBean's own pay_status; setting one leaves the other unchanged.
         */
        private String pay_status;
        private String demand_provence_name;
        private String task_cycle;
        private String task_num;
        private String task_deposit;
        private String z_number;
        private String is_phone;
        private String share_img_url;
        private String demand_city_name;
        private String demand_provence_id;
        private String demand_address;
        private String is_money;
        private String check_time;
        private String deman_details;
        private String demand_area_name;
        private String traffic_condition;
        private String task_end_time;
        private String task_block_num;
        /**
         * Time fields such as add_time, update_time, check_time and the task start and end times
         * hold text in whatever form was supplied; sorting them by string comparison is correct
         * only if that form sorts lexically.
         */
        private String add_time;
        private String currentPage;
        private String demand_name;
        private String payment_type;
        /**
         * Nested bill object that stays null until set, so a call like getBondBill().getAmount()
         * needs a null check on the bill first.
         */
        private BondBillBean bondBill;

        /**
         * Getters and setters below pass values through unchanged; no trimming, defaulting or
         * conversion happens on either side.
         */
        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getCtg_img_url() {
            return ctg_img_url;
        }

        public void setCtg_img_url(String ctg_img_url) {
            this.ctg_img_url = ctg_img_url;
        }

        public String getMachine_num() {
            return machine_num;
        }

        public void setMachine_num(String machine_num) {
            this.machine_num = machine_num;
        }

        public String getCtg_name() {
            return ctg_name;
        }

        public void setCtg_name(String ctg_name) {
            this.ctg_name = ctg_name;
        }

        public String getTask_start_time() {
            return task_start_time;
        }

        public void setTask_start_time(String task_start_time) {
            this.task_start_time = task_start_time;
        }

        public String getDemand_city_id() {
            return demand_city_id;
        }

        public void setDemand_city_id(String demand_city_id) {
            this.demand_city_id = demand_city_id;
        }

        public String getLand_remark() {
            return land_remark;
        }

        public void setLand_remark(String land_remark) {
            this.land_remark = land_remark;
        }

        public String getLand_coordinate() {
            return land_coordinate;
        }

        public void setLand_coordinate(String land_coordinate) {
            this.land_coordinate = land_coordinate;
        }

        public String getIs_demand_type() {
            return is_demand_type;
        }

        public void setIs_demand_type(String is_demand_type) {
            this.is_demand_type = is_demand_type;
        }

        public String getRelease_user_id() {
            return release_user_id;
        }

        public void setRelease_user_id(String release_user_id) {
            this.release_user_id = release_user_id;
        }

        public String getEnsure_money() {
            return ensure_money;
        }

        public void setEnsure_money(String ensure_money) {
            this.ensure_money = ensure_money;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getDemand_area_id() {
            return demand_area_id;
        }

        public void setDemand_area_id(String demand_area_id) {
            this.demand_area_id = demand_area_id;
        }

        public String getShare_content() {
            return share_content;
        }

        public void setShare_content(String share_content) {
            this.share_content = share_content;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIs_authentication() {
            return is_authentication;
        }

        public void setIs_authentication(String is_authentication) {
            this.is_authentication = is_authentication;
        }

        /**
         * Per-item page size as text; a caller needing a number must parse it and deal with null.
         */
        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getRelease_type() {
            return release_type;
        }

        public void setRelease_type(String release_type) {
            this.release_type = release_type;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getDemand_sub_name() {
            return demand_sub_name;
        }

        public void setDemand_sub_name(String demand_sub_name) {
            this.demand_sub_name = demand_sub_name;
        }

        public String getIs_top() {
            return is_top;
        }

        public void setIs_top(String is_top) {
            this.is_top = is_top;
        }

        public String getDemand_img() {
            return demand_img;
        }

        public void setDemand_img(String demand_img) {
            this.demand_img = demand_img;
        }

        /**
         * Per-item total page count as text, unrelated in code to pageInfo on the outer class.
         */
        public String getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }

        public String getCheck_user_id() {
            return check_user_id;
        }

        public void setCheck_user_id(String check_user_id) {
            this.check_user_id = check_user_id;
        }

        /**
         * Returns the item's identifier string exactly as stored, null if unset.
         */
        public String getDemand_id() {
            return demand_id;
        }

        public void setDemand_id(String demand_id) {
            this.demand_id = demand_id;
        }

        public String getRead_number() {
            return read_number;
        }

        public void setRead_number(String read_number) {
            this.read_number = read_number;
        }

        public String getTask_price() {
            return task_price;
        }

        public void setTask_price(String task_price) {
            this.task_price = task_price;
        }

        public String getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(String is_delete) {
            this.is_delete = is_delete;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getSpecial_remark() {
            return special_remark;
        }

        public void setSpecial_remark(String special_remark) {
            this.special_remark = special_remark;
        }

        public String getLand_img_url() {
            return land_img_url;
        }

        public void setLand_img_url(String land_img_url) {
            this.land_img_url = land_img_url;
        }

        public String getCurrentNum() {
            return currentNum;
        }

        public void setCurrentNum(String currentNum) {
            this.currentNum = currentNum;
        }

        public String getPay_status() {
            return pay_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public String getDemand_provence_name() {
            return demand_provence_name;
        }

        public void setDemand_provence_name(String demand_provence_name) {
            this.demand_provence_name = demand_provence_name;
        }

        public String getTask_cycle() {
            return task_cycle;
        }

        public void setTask_cycle(String task_cycle) {
            this.task_cycle = task_cycle;
        }

        public String getTask_num() {
            return task_num;
        }

        public void setTask_num(String task_num) {
            this.task_num = task_num;
        }

        /**
         * Deposit value as text; see ensure_money for the parsing rule.
         */
        public String getTask_deposit() {
            return task_deposit;
        }

        public void setTask_deposit(String task_deposit) {
            this.task_deposit = task_deposit;
        }

        public String getZ_number() {
            return z_number;
        }

        public void setZ_number(String z_number) {
            this.z_number = z_number;
        }

        public String getIs_phone() {
            return is_phone;
        }

        public void setIs_phone(String is_phone) {
            this.is_phone = is_phone;
        }

        public String getShare_img_url() {
            return share_img_url;
        }

        public void setShare_img_url(String share_img_url) {
            this.share_img_url = share_img_url;
        }

        public String getDemand_city_name() {
            return demand_city_name;
        }

        public void setDemand_city_name(String demand_city_name) {
            this.demand_city_name = demand_city_name;
        }

        public String getDemand_provence_id() {
            return demand_provence_id;
        }

        public void setDemand_provence_id(String demand_provence_id) {
            this.demand_provence_id = demand_provence_id;
        }

        public String getDemand_address() {
            return demand_address;
        }

        public void setDemand_address(String demand_address) {
            this.demand_address = demand_address;
        }

        public String getIs_money() {
            return is_money;
        }

        public void setIs_money(String is_money) {
            this.is_money = is_money;
        }

        public String getCheck_time() {
            return check_time;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }

        /**
         * Accessor keeps the field's spelling, so any name-based mapping must use it as written.
         */
        public String getDeman_details() {
            return deman_details;
        }

        public void setDeman_details(String deman_details) {
            this.deman_details = deman_details;
        }

        public String getDemand_area_name() {
            return demand_area_name;
        }

        public void setDemand_area_name(String demand_area_name) {
            this.demand_area_name = demand_area_name;
        }

        public String getTraffic_condition() {
            return traffic_condition;
        }

        public void setTraffic_condition(String traffic_condition) {
            this.traffic_condition = traffic_condition;
        }

        public String getTask_end_time() {
            return task_end_time;
        }

        public void setTask_end_time(String task_end_time) {
            this.task_end_time = task_end_time;
        }

        public String getTask_block_num() {
            return task_block_num;
        }

        public void setTask_block_num(String task_block_num) {
            this.task_block_num = task_block_num;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(String currentPage) {
            this.currentPage = currentPage;
        }

        public String getDemand_name() {
            return demand_name;
        }

        public void setDemand_name(String demand_name) {
            this.demand_name = demand_name;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        /**
         * Returns the stored BondBillBean reference; edits made through it change this item's bill
         * directly.
         */
        public BondBillBean getBondBill() {
            return bondBill;
        }

        /**
         * Replaces the whole bill reference rather than merging fields into a bill already set;
         * passing null detaches it.
         */
        public void setBondBill(BondBillBean bondBill) {
            this.bondBill = bondBill;
        }

        /**
         * Bill record attached to one item, again with only string fields; obj_type and obj_id sit
         * side by side with no check that they belong together.
         */
        public static class BondBillBean {
            private String bond_bill_id;
            private String user_id;
            private String pay_type;
            private String obj_type;
            private String obj_id;
            /**
             * Amount as text, with the same parsing rule as the item's money fields.
             */
            private String amount;
            private String pay_status;
            /**
             * is_limit_time and end_pay_time are independent fields; nothing here ties them, so
             * the caller decides whether end_pay_time applies based on is_limit_time.
             */
            private String is_limit_time;
            private String end_pay_time;
            /**
             * Payment time as text; null when not set, which this class does not distinguish from
             * unpaid.
             */
            private String pay_time;

            public String getBond_bill_id() {
                return bond_bill_id;
            }

            public void setBond_bill_id(String bond_bill_id) {
                this.bond_bill_id = bond_bill_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            public String getObj_type() {
                return obj_type;
            }

            public void setObj_type(String obj_type) {
                this.obj_type = obj_type;
            }

            public String getObj_id() {
                return obj_id;
            }

            public void setObj_id(String obj_id) {
                this.obj_id = obj_id;
            }

            /**
             * Returns the raw amount string; a numeric total over several bills requires parsing
             * each one.
             */
            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getPay_status() {
                return pay_status;
            }

            public void setPay_status(String pay_status) {
                this.pay_status = pay_status;
            }

            public String getIs_limit_time() {
                return is_limit_time;
            }

            public void setIs_limit_time(String is_limit_time) {
                this.is_limit_time = is_limit_time;
            }

            /**
             * Returns the stored end time unchanged, with no comparison against the current time.
             */
            public String getEnd_pay_time() {
                return end_pay_time;
            }

            public void setEnd_pay_time(String end_pay_time) {
                this.end_pay_time = end_pay_time;
            }

            public String getPay_time() {
                return pay_time;
            }

            /**
             * Stores the time string as given; no check that it falls before end_pay_time.
             */
            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }
        }
    }
}
