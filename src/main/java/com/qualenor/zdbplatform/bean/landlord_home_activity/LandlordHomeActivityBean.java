package com.qualenor.zdbplatform.bean.landlord_home_activity;

public class LandlordHomeActivityBean {
}
