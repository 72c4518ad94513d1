package com.qualenor.zdbplatform.bean.plant_crop;

/**
 * 三级作物分类. No screen reads its fields.
 */
public class ThirdLevelTypeBean {

}
