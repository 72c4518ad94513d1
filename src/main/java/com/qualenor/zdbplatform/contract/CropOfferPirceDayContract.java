/*
 * Declares the view and presenter pair for daily crop price quotes. It covers the rolling message,
 * the quote list, provider status and edits.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.add_cropprice.OfferPriceProviderBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.crop_price_day.CropOfferPriceDayContent;
import com.qualenor.zdbplatform.bean.offer_price_rollmsg.RollMsgContent;

import java.util.HashMap;

public interface CropOfferPirceDayContract {
    /**
     * showModifyResult takes a String type along with the Common reply, so the view can tell kinds
     * of edits apart.
     */
    interface View {
        //展示滚动消息
        void showData(RollMsgContent content);

        //展示每日报价列表
        void showList(CropOfferPriceDayContent content);

        //展示是否是提供者
        void showIsProvider(OfferPriceProviderBean offerPriceProvider);

        //展示提交结果
        void showModifyResult(Common common, String type);

        //展示无记录信息
        void showError();
    }

    /**
     * modify takes three Strings in the order userId, collectId, reliability. Swapping them still
     * compiles.
     */
    interface Presenter extends BasePresenter {
        //获取滚动消息
        void queryData();

        //获取每日报价列表
        void queryList(HashMap<String, Object> map);

        //获取是否是提供者
        void queryIsProvider(String userId);

        //修改
        void modify(String userId, String collectId, String reliability);
    }
}
