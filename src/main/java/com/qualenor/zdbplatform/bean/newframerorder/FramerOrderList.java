package com.qualenor.zdbplatform.bean.newframerorder;

/**
 * 农场订单列表 (the content of FramerOrderContent). No screen reads its fields.
 */
public class FramerOrderList {

}
