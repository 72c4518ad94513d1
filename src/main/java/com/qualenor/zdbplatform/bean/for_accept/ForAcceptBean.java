package com.qualenor.zdbplatform.bean.for_accept;

public class ForAcceptBean {
}
