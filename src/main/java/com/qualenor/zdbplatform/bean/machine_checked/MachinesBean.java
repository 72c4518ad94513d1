package com.qualenor.zdbplatform.bean.machine_checked;

public class MachinesBean {
}
