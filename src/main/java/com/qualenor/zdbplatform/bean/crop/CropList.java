package com.qualenor.zdbplatform.bean.crop;

public class CropList {
}
