package com.qualenor.zdbplatform.bean.landrentdetail;

public class LandRentLoanRevUserList {
}
