package com.qualenor.zdbplatform.bean.testcustom;

import com.qualenor.zdbplatform.bean.newproductdetail.ParamandDiscountsBean;
import java.util.List;

/**
 * 非活动产品详情. code "0" means success.
 */
public class NonProductDetailBean {

    private String code;
    private String info;
    private ProductBean product;
    private List<ParamandDiscountsBean> paramanddiscounts;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public List<ParamandDiscountsBean> getParamanddiscounts() {
        return paramanddiscounts;
    }

    public void setParamanddiscounts(List<ParamandDiscountsBean> paramanddiscounts) {
        this.paramanddiscounts = paramanddiscounts;
    }

    /**
     * product_pay_strategy is the product's payment strategy, kept as text.
     */
    public static class ProductBean {

        private String product_pay_strategy;

        public String getProduct_pay_strategy() {
            return product_pay_strategy;
        }

        public void setProduct_pay_strategy(String product_pay_strategy) {
            this.product_pay_strategy = product_pay_strategy;
        }
    }
}
