package com.qualenor.zdbplatform.bean.activity_commit;

/**
 * One job of an activity order, sent inside ActivityCommit.jobRequestList.
 */
public class JobRequest {

    private String addressId;
    private String addressName;
    private String jobAcreage;
    private String jobTypeName;
    private String goodsLogId;
    private String startDate;

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setJobAcreage(String jobAcreage) {
        this.jobAcreage = jobAcreage;
    }

    public void setJobTypeName(String jobTypeName) {
        this.jobTypeName = jobTypeName;
    }

    public void setGoodsLogId(String goodsLogId) {
        this.goodsLogId = goodsLogId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
