package com.qualenor.zdbplatform.bean.recommandtype;

/**
 * 首页底部分类, parsed from show_data JSON. The home screen parses the list but reads none of its fields.
 */
public class BottomTypeBean {

}
