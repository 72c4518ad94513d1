package com.qualenor.zdbplatform.bean.createloan;

public class IdCardInfoBean {
}
