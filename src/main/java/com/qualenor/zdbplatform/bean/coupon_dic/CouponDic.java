package com.qualenor.zdbplatform.bean.coupon_dic;

import com.qualenor.zdbplatform.bean.picture.PictureInfoBean;
import java.util.List;

/**
 * Answer of dictionary/type for the coupon typeId: the dictionary rows; callers read the first
 * row's dicValue.
 */
public class CouponDic {

    private List<PictureInfoBean> content;

    public List<PictureInfoBean> getContent() {
        return content;
    }
}
