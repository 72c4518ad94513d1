package com.qualenor.zdbplatform.bean.q_a;

public class QuestioningList {
}
