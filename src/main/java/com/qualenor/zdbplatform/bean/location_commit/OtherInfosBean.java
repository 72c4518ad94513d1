package com.qualenor.zdbplatform.bean.location_commit;

public class OtherInfosBean {
}
