/*
 * Pairs a view with three callbacks (upload data, error, modify result) with a presenter that has
 * two requests. getUpLoadInfo takes a user id and an image type, and modifyShopProduct takes an
 * Object-valued map.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;

import java.util.HashMap;

public interface ModifyShopProductContract {

    interface View {
        void setQiNiuData(QiNiu qiNiu);

        void showError();

        void showModifyResult(Common common);
    }

    interface Presenter extends BasePresenter {

        void getUpLoadInfo(String userId, String imageType);

        void modifyShopProduct(HashMap<String, Object> map);
    }
}
