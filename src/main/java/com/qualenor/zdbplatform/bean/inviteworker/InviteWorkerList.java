package com.qualenor.zdbplatform.bean.inviteworker;

public class InviteWorkerList {
}
