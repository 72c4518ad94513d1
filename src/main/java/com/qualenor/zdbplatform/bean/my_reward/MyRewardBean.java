package com.qualenor.zdbplatform.bean.my_reward;

public class MyRewardBean {
}
