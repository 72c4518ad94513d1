/*
 * Bundles the members product, order, firstTill, jobInfos, atomList and shop, plus a status
 * string, into one Parcelable so the whole set can pass between Android components together.
 * writeToParcel flattens the members in a fixed order. CREATOR rebuilds them through the protected
 * constructor, which must read in that same order, while each nested object is handled by its own
 * Parcelable code.
 */
package com.qualenor.zdbplatform.bean.order_manage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderInfosBean implements Parcelable {
    private NewProductBean product;
    private OrderBean order;
    private FirstTillBean firstTill;
    private List<JobInfosBean> jobInfos;
    private List<AtomListBean> atomList;
    private ShopBean shop;
    /**
     * Package-private unlike the other fields, so classes in this package can assign it directly
     * without the setter.
     */
    String order_real_status;

    public String getOrder_real_status() {
        return order_real_status;
    }

    public void setOrder_real_status(String order_real_status) {
        this.order_real_status = order_real_status;
    }

    public NewProductBean getProduct() {
        return product;
    }

    public void setProduct(NewProductBean product) {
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

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each object's class name along with its data and accepts null.
        // This is why each matching read passes that type's class loader.
        dest.writeParcelable(this.product, flags);
        dest.writeParcelable(this.order, flags);
        dest.writeParcelable(this.firstTill, flags);
        // The two lists use different encodings. writeList tags each element with its type, while
        // writeTypedList relies on AtomListBean.CREATOR at read time, so each read must use the
        // matching method.
        dest.writeList(this.jobInfos);
        dest.writeTypedList(this.atomList);
        dest.writeParcelable(this.shop, flags);
        dest.writeString(this.order_real_status);
    }

    public OrderInfosBean() {
    }

    protected OrderInfosBean(Parcel in) {
        this.product = in.readParcelable(NewProductBean.class.getClassLoader());
        this.order = in.readParcelable(OrderBean.class.getClassLoader());
        this.firstTill = in.readParcelable(FirstTillBean.class.getClassLoader());
        // The list is created before readList fills it, so jobInfos is never null after
        // unparceling, even if null was written. atomList, by contrast, comes back null when null
        // was written.
        this.jobInfos = new ArrayList<JobInfosBean>();
        in.readList(this.jobInfos, JobInfosBean.class.getClassLoader());
        this.atomList = in.createTypedArrayList(AtomListBean.CREATOR);
        this.shop = in.readParcelable(ShopBean.class.getClassLoader());
        this.order_real_status = in.readString();
    }

    public static final Parcelable.Creator<OrderInfosBean> CREATOR = new Parcelable.Creator<OrderInfosBean>() {
        @Override
        public OrderInfosBean createFromParcel(Parcel source) {
            return new OrderInfosBean(source);
        }

        @Override
        public OrderInfosBean[] newArray(int size) {
            return new OrderInfosBean[size];
        }
    };
}
