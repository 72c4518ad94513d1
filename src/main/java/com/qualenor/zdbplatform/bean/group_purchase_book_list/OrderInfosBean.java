/*
 * Groups one order's data into a single object: a ProductBean, an OrderBean and a FirstTillBean,
 * plus lists of JobInfosBean and AtomListBean entries, each with a getter and setter. The getters
 * return the stored list references, so changes a caller makes to a returned list show up in this
 * object.
 */
package com.qualenor.zdbplatform.bean.group_purchase_book_list;

import com.qualenor.zdbplatform.bean.group_purchase_order.FirstTillBean;

import java.util.List;

public class OrderInfosBean {
    private ProductBean product;
    private OrderBean order;
    private FirstTillBean firstTill;
    /**
     * Both lists stay null until their setter is called, so iterating over one without a null
     * check throws NullPointerException.
     */
    private List<JobInfosBean> jobInfos;
    private List<AtomListBean> atomList;

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public FirstTillBean getFirstTill() {
        return firstTill;
    }

    public void setFirstTill(FirstTillBean firstTill) {
        this.firstTill = firstTill;
    }

    public List<JobInfosBean> getJobInfos() {
        return jobInfos;
    }

    public void setJobInfos(List<JobInfosBean> jobInfos) {
        this.jobInfos = jobInfos;
    }

    public List<AtomListBean> getAtomList() {
        return atomList;
    }

    public void setAtomList(List<AtomListBean> atomList) {
        this.atomList = atomList;
    }
}
