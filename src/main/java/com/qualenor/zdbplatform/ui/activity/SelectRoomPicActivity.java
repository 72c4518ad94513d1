package com.qualenor.zdbplatform.ui.activity;

/**
 * 住房情况照片：自有住房传房产证，租房传租房合同，可多张；用法和返回同 SelectPicMoreActivity。
 */
public class SelectRoomPicActivity extends SelectPicMoreActivity {

    @Override
    protected String getPicType() {
        return "room";
    }
}
