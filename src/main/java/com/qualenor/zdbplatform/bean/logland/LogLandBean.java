package com.qualenor.zdbplatform.bean.logland;

public class LogLandBean {
}
