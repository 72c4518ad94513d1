package com.qualenor.zdbplatform.bean.req_province;

public class ReqProvinceBean {
}
