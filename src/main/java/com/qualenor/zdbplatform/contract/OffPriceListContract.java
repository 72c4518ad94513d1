/*
 * Declares six view callbacks and six presenter requests. showPriceList receives the page String
 * alongside its data, and queryShareAfter takes no input at all.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;
import com.qualenor.zdbplatform.bean.offerprice.OfferPriceContent;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;

import java.util.HashMap;

public interface OffPriceListContract {
    interface View {
        void showPriceList(String page, OfferPriceContent data);

        void showDicResult(PictureInfo data);

        void showShareSmsContent(Common data);

        void showShareAfter(Object data);

        void showCollectionResult(Object data);

        void showShareResult1(CreateQrcodeBean data);
    }

    interface Presenter extends BasePresenter {
        /**
         * Argument order is crop id, page, type, then page size, all as Strings. For page 1 of 20
         * items, the second and fourth arguments are "1" and "20".
         */
        void queryPriceList(String cropId, String page, String type, String pageSize);

        void queryDic(String type);

        void queryShareSmsContent(String s);

        void uploadUserContract(String user_id, String contractUrl);

        void getshare(HashMap<String, Object> map);

        void queryShareAfter();
    }
}
