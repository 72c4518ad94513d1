package com.qualenor.zdbplatform.bean.workteam;

public class WorkTeamBean {
}
