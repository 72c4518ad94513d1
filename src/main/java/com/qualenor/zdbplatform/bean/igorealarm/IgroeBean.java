package com.qualenor.zdbplatform.bean.igorealarm;

public class IgroeBean {
}
