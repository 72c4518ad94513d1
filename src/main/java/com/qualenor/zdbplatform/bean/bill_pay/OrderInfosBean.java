package com.qualenor.zdbplatform.bean.bill_pay;

import java.util.List;

/**
 * The payments already made and the instalments still to pay.
 */
public class OrderInfosBean {

    private List<PaymentArrayBean> paymentArray;
    private List<PaymentArrayBean> tillArray;

    public List<PaymentArrayBean> getPaymentArray() {
        return paymentArray;
    }

    public List<PaymentArrayBean> getTillArray() {
        return tillArray;
    }
}
