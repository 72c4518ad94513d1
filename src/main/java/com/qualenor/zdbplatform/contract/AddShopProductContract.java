/*
 * Pairs a presenter and a view for adding a shop product. QiNiu upload info is fetched by user and
 * image type, then the product is submitted as an Object-valued map, reporting a Common result or
 * an error.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;

import java.util.HashMap;

public interface AddShopProductContract {
    interface Presenter extends BasePresenter{
        void getUpLoadInfo(String user_id, String imageType);

        void addShopProduct(HashMap<String,Object> map);
    }
    interface  View{
        void showAddResult(Common content);

        void setQiNiuData(QiNiu content);

        void showError();
    }
}
