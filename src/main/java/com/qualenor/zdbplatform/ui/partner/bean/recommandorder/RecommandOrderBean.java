/*
 * Carries one order record as String properties, each with a getter that returns the stored
 * reference and a setter that replaces it. No value is parsed, trimmed, checked or defaulted.
 * Numbers, flags, codes and times all stay text, and the code that reads them must interpret them
 * and handle null. Fields are independent, so setting one never changes another.
 */
package com.qualenor.zdbplatform.ui.partner.bean.recommandorder;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every field null until
 * its setter runs. There is no equals or hashCode override, so two records with the same values
 * are still distinct objects.
 */
public class RecommandOrderBean {

    /**
     * Held as text with no default, so callers compare it with a string literal through equals.
     * Call equals on the literal, because order_status.equals(...) throws when the field is still
     * null.
     */
    private String order_status;
    private String order_id;
    private String user_name;
    /**
     * A flag kept as text, where null means never set. A caller has to treat that case apart from
     * any explicit value.
     */
    private String is_delete;
    private String partner_id;
    /**
     * order_addtime and add_time are separate values with no format enforced. Nothing here keeps
     * them equal or says which one a reader should use.
     */
    private String order_addtime;
    private String params_id;
    private String develop_type;//开发类型
    /**
     * unit_price, product_count and order_price are stored independently, so nothing makes
     * order_price equal unit_price times product_count. For example, unit_price "2.5" and
     * product_count "4" give an order_price of "10" only if whoever fills the record supplies it.
     */
    private String unit_price;
    private String product_id;
    private String product_cover_image;
    private String distribution_id;
    /**
     * Arithmetic on this or any other numeric text field needs parsing first. Parsing a null or
     * non-numeric string throws, so readers must guard both cases.
     */
    private String proportion;//推荐比例
    /**
     * The dprovence_, dcity_, darea_ and dtown_ id and name pairs are each set on their own. An id
     * and its name can therefore disagree, or one can be null while the other is set.
     */
    private String dprovence_name;//送货地址
    private String dtown_id;
    private String product_name;
    private String add_time;
    private String darea_id;
    private String darea_name;
    private String distribute_status;
    private String dcity_name;
    private String order_price;//订单金额
    private String dtown_name;
    private String dprovence_id;
    private String product_count;//团购数量
    /**
     * Because the code is a String, checks must compare it with "1" or "2" through equals, and an
     * integer comparison needs parsing first.
     */
    private String custtype; //1终端客户,2商家客户
    /**
     * city_id is a separate field from dcity_id, and setting either leaves the other untouched.
     */
    private String city_id;
    private String profit_amount; //收益
    /**
     * A null pay_status matches neither code, so a check such as "1".equals(pay_status) treats an
     * unset value like an unpaid one.
     */
    private String pay_status; //0待支付，1已支付
    private String dcity_id;//送货地址 城市id

    private String recommendtype;// 1促销订单，2拓客订单
    private String extend_one; //拓客人姓名
    private String extend_two; //拓客人电话
    private String extend_nine; //客户名称
    /**
     * extend_four, extend_five, extend_six and extend_eight have no meaning assigned in this
     * class, and they pass through unchanged like every other field.
     */
    private String extend_four;
    private String extend_five;
    private String extend_six;
    private String extend_eight;

    public String getCusttype() {
        return custtype;
    }

    public void setCusttype(String custtype) {
        this.custtype = custtype;
    }

    public String getRecommendtype() {
        return recommendtype;
    }

    public void setRecommendtype(String recommendtype) {
        this.recommendtype = recommendtype;
    }

    public String getExtend_one() {
        return extend_one;
    }

    public void setExtend_one(String extend_one) {
        this.extend_one = extend_one;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public String getExtend_two() {
        return extend_two;
    }

    public void setExtend_two(String extend_two) {
        this.extend_two = extend_two;
    }

    public String getExtend_nine() {
        return extend_nine;
    }

    public void setExtend_nine(String extend_nine) {
        this.extend_nine = extend_nine;
    }

    public String getDprovence_name() {
        return dprovence_name;
    }

    public void setDprovence_name(String dprovence_name) {
        this.dprovence_name = dprovence_name;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getDtown_id() {
        return dtown_id;
    }

    public void setDtown_id(String dtown_id) {
        this.dtown_id = dtown_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getDarea_id() {
        return darea_id;
    }

    public void setDarea_id(String darea_id) {
        this.darea_id = darea_id;
    }

    public String getDarea_name() {
        return darea_name;
    }

    public void setDarea_name(String darea_name) {
        this.darea_name = darea_name;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getDprovence_id() {
        return dprovence_id;
    }

    public void setDprovence_id(String dprovence_id) {
        this.dprovence_id = dprovence_id;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }


    public String getExtend_five() {
        return extend_five;
    }

    public void setExtend_five(String extend_five) {
        this.extend_five = extend_five;
    }


    public String getOrder_addtime() {
        return order_addtime;
    }

    public void setOrder_addtime(String order_addtime) {
        this.order_addtime = order_addtime;
    }

    public String getProduct_count() {
        return product_count;
    }

    public void setProduct_count(String product_count) {
        this.product_count = product_count;
    }

    public String getDtown_name() {
        return dtown_name;
    }

    public void setDtown_name(String dtown_name) {
        this.dtown_name = dtown_name;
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

    /**
     * Declared after the accessors that use it, which Java allows, and it starts null like the
     * fields above.
     */
    private String user_id;

    public String getProduct_cover_image() {
        return product_cover_image;
    }

    public void setProduct_cover_image(String product_cover_image) {
        this.product_cover_image = product_cover_image;
    }

    public String getExtend_eight() {
        return extend_eight;
    }

    public void setExtend_eight(String extend_eight) {
        this.extend_eight = extend_eight;
    }

    public String getDistribute_status() {
        return distribute_status;
    }

    public void setDistribute_status(String distribute_status) {
        this.distribute_status = distribute_status;
    }

    public String getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }

    public String getProfit_amount() {
        return profit_amount;
    }

    public void setProfit_amount(String profit_amount) {
        this.profit_amount = profit_amount;
    }

    public String getDevelop_type() {
        return develop_type;
    }

    public void setDevelop_type(String develop_type) {
        this.develop_type = develop_type;
    }


    public String getDcity_name() {
        return dcity_name;
    }

    public void setDcity_name(String dcity_name) {
        this.dcity_name = dcity_name;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getExtend_six() {
        return extend_six;
    }

    public void setExtend_six(String extend_six) {
        this.extend_six = extend_six;
    }

    public String getDcity_id() {
        return dcity_id;
    }

    public void setDcity_id(String dcity_id) {
        this.dcity_id = dcity_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getParams_id() {
        return params_id;
    }

    public void setParams_id(String params_id) {
        this.params_id = params_id;
    }

    public String getDistribution_id() {
        return distribution_id;
    }

    public void setDistribution_id(String distribution_id) {
        this.distribution_id = distribution_id;
    }


}
