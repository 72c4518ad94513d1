package com.qualenor.zdbplatform.bean.synestimate;

public class SynEstimateBean {
}
