/*
 * Wraps one VideoProductBean together with a nested VideoProductInfoBean, and parcels both as
 * nested Parcelables, product first and details second.
 */
package com.qualenor.zdbplatform.bean.videobean;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoProductInfoBean implements Parcelable {


    VideoProductBean product;

    VideoProductInfoBean details;

    public VideoProductBean getProduct() {
        return product;
    }

    public void setProduct(VideoProductBean product) {
        this.product = product;
    }

    public VideoProductInfoBean getDetails() {
        return details;
    }

    public void setDetails(VideoProductInfoBean details) {
        this.details = details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value may be null. details is written recursively, so its chain must end in null;
        // otherwise writing never terminates.
        dest.writeParcelable(this.product, flags);
        dest.writeParcelable(this.details, flags);
    }

    public VideoProductInfoBean() {
    }

    protected VideoProductInfoBean(Parcel in) {
        // Reads in the same order as writeToParcel, and passes class loaders so the nested types
        // can be resolved.
        this.product = in.readParcelable(VideoProductBean.class.getClassLoader());
        this.details = in.readParcelable(VideoProductInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<VideoProductInfoBean> CREATOR = new Parcelable.Creator<VideoProductInfoBean>() {
        @Override
        public VideoProductInfoBean createFromParcel(Parcel source) {
            return new VideoProductInfoBean(source);
        }

        @Override
        public VideoProductInfoBean[] newArray(int size) {
            return new VideoProductInfoBean[size];
        }
    };
}
