package com.qualenor.zdbplatform.bean.evaluate_result;

public class EvaluateResultBean {
}
