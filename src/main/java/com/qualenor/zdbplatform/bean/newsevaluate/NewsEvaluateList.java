package com.qualenor.zdbplatform.bean.newsevaluate;

public class NewsEvaluateList {
}
