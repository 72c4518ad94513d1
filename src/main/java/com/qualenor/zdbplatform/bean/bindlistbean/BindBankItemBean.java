/*
 * Holds one bound bank card record as a flat set of string fields, combining paging counters,
 * gateway result fields, signing timestamps and status, bank and account details, display URLs and
 * ten generic extension slots. Every getter and setter reads or writes its own field directly,
 * with no parsing, formatting or validation, so an unset field reads back as null. Accessors
 * appear in a different order from the fields; for property-based binding only the names matter,
 * and each underscored accessor keeps its field's name, such as sign_records_id.
 */
package com.qualenor.zdbplatform.bean.bindlistbean;

public class BindBankItemBean  {

    /**
     * iconUrl and bankUrl are separate fields; setting one leaves the other unchanged, so a caller
     * that fills only one must read that same one.
     */
    private String iconUrl;
    /**
     * Paging counters sit on each item rather than on a container, and they are strings, so a
     * caller must parse them, for example turning a totalPage of "2" into 2, before comparing
     * pages.
     */
    private String currentPage;
    private String totalPage;
    private String total;
    private String pageSize;
    private String currentNum;
    /**
     * retcode, errmsg and retmsg are stored independently; nothing here keeps them consistent, so
     * a caller decides which one to read for a failure.
     */
    private String retcode;
    private String errmsg;
    private String randomstr;
    /**
     * The three signing times and sign_status are plain strings with no enforced format or order;
     * for example sign_confirm_time is not checked to come after sign_apply_time.
     */
    private String sign_apply_time;
    private String sign_confirm_time;
    private String sign_status;
    private String sign_time;
    private String add_time;
    private String user_id;
    /**
     * bankname and ptbankname are independent fields; this class does not derive one from the
     * other.
     */
    private String bankname;
    private String ptbankname;
    /**
     * Account number, agreement id, SMS code, CVV2, valid date, mobile number and ID number are
     * all kept as plain strings exactly as set, so leading zeros and any separators survive
     * unchanged.
     */
    private String acctno;
    private String agreeid;
    private String smscode;
    private String cvv2;
    private String validdate;
    private String mobile;
    /**
     * extend_one to extend_ten are generic string slots; this class gives none of them a fixed
     * meaning, so their content depends on whoever sets them.
     */
    private String extend_one;
    private String extend_two;
    private String extend_three;
    private String extend_four;
    private String extend_five;
    /**
     * is_delete is a string, so a flag value is compared as text, and an unset flag is null rather
     * than false.
     */
    private String is_delete;
    private String update_time;
    private String extend_six;
    private String extend_seven;
    private String idno;
    private String extend_eight;
    private String extend_nine;
    private String extend_ten;
    /**
     * acctname, bank_card_id and accttype are plain text as well; accttype is stored as given,
     * without mapping to a fixed set of values.
     */
    private String acctname;
    private String bank_card_id;
    private String retmsg;
    private String accttype;
    /**
     * 签约记录编号
     */
    private String sign_records_id;
    /**
     * ptbankcode and bankcode are separate values; neither setter fills the other.
     */
    private String ptbankcode;
    private String bankcode;

    /**
     * bankUrl has its accessors placed before the others but behaves like every other field: a
     * direct read and write.
     */
    private String bankUrl;


    public String getBankUrl() {
        return bankUrl;
    }

    public void setBankUrl(String bankUrl) {
        this.bankUrl = bankUrl;
    }


    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getSign_status() {
        return sign_status;
    }

    public void setSign_status(String sign_status) {
        this.sign_status = sign_status;
    }

    public String getAcctname() {
        return acctname;
    }

    public void setAcctname(String acctname) {
        this.acctname = acctname;
    }

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    /**
     * The sign_records_id property shares its name with SendSmsItem and BindBankResult, so one
     * string can be copied between them unchanged.
     */
    public String getSign_records_id() {
        return sign_records_id;
    }

    public void setSign_records_id(String sign_records_id) {
        this.sign_records_id = sign_records_id;
    }

    public String getAccttype() {
        return accttype;
    }

    public void setAccttype(String accttype) {
        this.accttype = accttype;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getPtbankname() {
        return ptbankname;
    }

    public void setPtbankname(String ptbankname) {
        this.ptbankname = ptbankname;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getExtend_seven() {
        return extend_seven;
    }

    public void setExtend_seven(String extend_seven) {
        this.extend_seven = extend_seven;
    }

    public String getExtend_three() {
        return extend_three;
    }

    public void setExtend_three(String extend_three) {
        this.extend_three = extend_three;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getAgreeid() {
        return agreeid;
    }

    public void setAgreeid(String agreeid) {
        this.agreeid = agreeid;
    }

    public String getRandomstr() {
        return randomstr;
    }

    public void setRandomstr(String randomstr) {
        this.randomstr = randomstr;
    }

    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }

    public String getBankcode() {
        return bankcode;
    }

    public void setBankcode(String bankcode) {
        this.bankcode = bankcode;
    }

    public String getValiddate() {
        return validdate;
    }

    public void setValiddate(String validdate) {
        this.validdate = validdate;
    }

    public String getExtend_four() {
        return extend_four;
    }

    public void setExtend_four(String extend_four) {
        this.extend_four = extend_four;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getCvv2() {
        return cvv2;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public String getSmscode() {
        return smscode;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public String getSign_apply_time() {
        return sign_apply_time;
    }

    public void setSign_apply_time(String sign_apply_time) {
        this.sign_apply_time = sign_apply_time;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getSign_confirm_time() {
        return sign_confirm_time;
    }

    public void setSign_confirm_time(String sign_confirm_time) {
        this.sign_confirm_time = sign_confirm_time;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getAcctno() {
        return acctno;
    }

    public void setAcctno(String acctno) {
        this.acctno = acctno;
    }

    public String getBank_card_id() {
        return bank_card_id;
    }

    public void setBank_card_id(String bank_card_id) {
        this.bank_card_id = bank_card_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getExtend_ten() {
        return extend_ten;
    }

    public void setExtend_ten(String extend_ten) {
        this.extend_ten = extend_ten;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getIdno() {
        return idno;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public String getPtbankcode() {
        return ptbankcode;
    }

    public void setPtbankcode(String ptbankcode) {
        this.ptbankcode = ptbankcode;
    }

    public String getSign_time() {
        return sign_time;
    }

    public void setSign_time(String sign_time) {
        this.sign_time = sign_time;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
