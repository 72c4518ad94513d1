package com.qualenor.zdbplatform.bean.worklog_subtill;

public class WorkLogSubtillBean {
}
