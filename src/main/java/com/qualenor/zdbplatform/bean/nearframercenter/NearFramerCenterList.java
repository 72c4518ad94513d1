package com.qualenor.zdbplatform.bean.nearframercenter;

/**
 * 附近农服中心列表 (the content of NearFramerCenterContent). No screen reads its fields.
 */
public class NearFramerCenterList {

}
