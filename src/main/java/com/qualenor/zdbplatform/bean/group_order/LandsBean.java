package com.qualenor.zdbplatform.bean.group_order;

/**
 * One land of a group order demand. No code in the source reads a member of it.
 */
public class LandsBean {
}
