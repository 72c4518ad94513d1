package com.qualenor.zdbplatform.bean.chageidbean;

public class ChangeIdBean {
}
