package com.qualenor.zdbplatform.bean.expend;

public class ExpendBean {
}
