/*
 * Declares twelve view callbacks, each taking one result object, and four presenter requests
 * beyond BasePresenter, all with String arguments only.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.image.ImageInfo;
import com.qualenor.zdbplatform.bean.product_list.NewIndexDataContent;
import com.qualenor.zdbplatform.bean.product_list.ProductList;
import com.qualenor.zdbplatform.bean.recommandtype.RecommandTypeList;

public interface NewMainContract {
    interface view {
        void showRecommandType(RecommandTypeList data);

        void showIndexData(NewIndexDataContent data);

        void showProductList(ProductList data);

        /**
         * This and five other callbacks take ImageInfo, and four more share NewIndexDataContent,
         * so only the chosen method, not the argument type, tells which slot a result fills.
         */
        void showBanner1(ImageInfo data);

        void showBanner2(ImageInfo data);

        void showFourProduct(NewIndexDataContent data);

        void showThreeProduct(NewIndexDataContent data);

        void showBannerMiddle(ImageInfo data);

        void showLandRent(ImageInfo data);

        void showBannerNewFour(ImageInfo data);

        void showBannerTop(ImageInfo data);

        void showIndexBottomData(NewIndexDataContent data);
    }

    interface presenter extends BasePresenter {
        void getRecommandType(String f_id);

        void getIndexData(String f_id);

        /**
         * Page and pageSize are both Strings, so page 3 of 20 items is passed as "3", "20". Their
         * order is not type-checked.
         */
        void getProductList(String category_id, String page, String pageSize);

        void getBannerMiddle(String rotation_type, String image_position);
    }
}
