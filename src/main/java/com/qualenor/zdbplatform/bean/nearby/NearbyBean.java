package com.qualenor.zdbplatform.bean.nearby;

/**
 * 附近的需求. The list adapter that shows it reads none of its fields.
 */
public class NearbyBean {

}
