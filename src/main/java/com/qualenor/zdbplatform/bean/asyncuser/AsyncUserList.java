package com.qualenor.zdbplatform.bean.asyncuser;

public class AsyncUserList {
}
