package com.qualenor.zdbplatform.bean.alarm;

public class AlarmList {
}
