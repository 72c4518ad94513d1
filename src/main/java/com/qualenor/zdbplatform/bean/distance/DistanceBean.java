package com.qualenor.zdbplatform.bean.distance;

public class DistanceBean {
}
