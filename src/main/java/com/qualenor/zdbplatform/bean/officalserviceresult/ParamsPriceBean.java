package com.qualenor.zdbplatform.bean.officalserviceresult;

public class ParamsPriceBean {
}
