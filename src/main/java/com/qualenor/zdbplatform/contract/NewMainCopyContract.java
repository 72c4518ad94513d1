/*
 * Declares a view interface of twenty-nine callbacks and a presenter interface that adds
 * twenty-four requests to BasePresenter. Most callbacks take one result object.
 * showQueryActivityError takes none, while showActivityDetail, showActivitySecondDetail and
 * showDemandType also take a String. Requests pass ids, page values and type codes as Strings,
 * except for five that take a HashMap<String, Object>.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;
import com.qualenor.zdbplatform.bean.crop.CropContent;
import com.qualenor.zdbplatform.bean.cropbindproduct.CropBindProductContent;
import com.qualenor.zdbplatform.bean.cropbindproduct.CropBindProductList;
import com.qualenor.zdbplatform.bean.decode_result.DecodeQrCodeResult;
import com.qualenor.zdbplatform.bean.image.ImageInfo;
import com.qualenor.zdbplatform.bean.lastshop.LastShopBean;
import com.qualenor.zdbplatform.bean.lastshop.ShopIdBean;
import com.qualenor.zdbplatform.bean.nearframercenter.NearFramerCenterContent;
import com.qualenor.zdbplatform.bean.partnerRank.FramerCenterRankIndexBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.plant_crop.PlantCropContent;
import com.qualenor.zdbplatform.bean.product_list.NewIndexDataContent;
import com.qualenor.zdbplatform.bean.shopactivity.ShopActivityContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductContent;

import java.util.HashMap;

public interface NewMainCopyContract {
    interface view {
        void showShareResult1(CreateQrcodeBean data);

        void showDicResult(PictureInfo data);

        void showSaveCropResult(Common data);

        void showCropList(CropContent data);

        /**
         * The parameter is Object, so any result can be passed here with no compile-time type
         * check, and an implementation must cast before reading fields.
         */
        void showDeleteCropResult(Object data);

        void showShareSmsContent(Common data);

        void showIndexBottomData(NewIndexDataContent data);

        void showThreeProduct(NewIndexDataContent data);

        void showBannerNewFour(ImageInfo data);

        void showFourProduct(NewIndexDataContent data);

        void showQueryActivityError();

        /**
         * The activity id travels with the data as a separate String parameter.
         * showActivitySecondDetail has the same shape with a different second parameter.
         */
        void showActivityDetail(ProductContent data, String activityId);

        void showFramerCenterWatchedNumber(Common data);

        /**
         * showCollectionResult is declared twice, here with Object and below with Common. A Common
         * argument, or a literal null as the more specific match, binds to the Common overload,
         * while any other static type binds to this one. Implementers must provide both.
         */
        void showCollectionResult(Object data);

        void showFarmerCenterIndexFollowedResult(Common data);

        void showShopBanner(ImageInfo data);

        void showLastShop(ShopIdBean data);

        void showLastShopDetail(LastShopBean data);

        void showShopActivity(ShopActivityContent data);

        void showCollectionResult(Common data);

        void showShopProductList(CropBindProductList data);

        void showPalntProductType(CropBindProductContent data);

        void showPlantProducyList(PlantCropContent data);

        void showShopWatchResult(Common data);

        void showActivitySecondDetail(ProductContent data, String type_productDetail);

        void showNearbyFramerCenterList(NearFramerCenterContent data);

        void decodeQrCodeResult(DecodeQrCodeResult data);

        /**
         * Unlike showDicResult, which takes PictureInfo alone, this callback also carries a type
         * String.
         */
        void showDemandType(PictureInfo data, String type);

        void showFramerCenterRankIndex(FramerCenterRankIndexBean data);
    }

    interface presenter extends BasePresenter {
        void getIndexData(String f_id);

        void getBannerMiddle(String rotation_type, String image_position);

        void getInfo(String typeId);

        void queryLastShop(String user_id);

        void queryDic(String type);

        void queryShareSmsContent(HashMap<String, Object> map);

        void queryCrop(String f_id);

        /**
         * saveUserCrop and deleteUserCrop take HashMap<String, Object>, and generics are
         * invariant, so a HashMap<String, String> built elsewhere will not compile here without
         * being retyped.
         */
        void saveUserCrop(HashMap<String, Object> map);

        void deleteUserCrop(HashMap<String, Object> map);

        void queryLastShopDetail(String shop_id, String user_id);

        /**
         * Takes three Strings in fixed order: identity, banner type, then image position.
         * getBannerMiddle takes the last two in the same order.
         */
        void queryShopBanner(String userIdentity, String type_shopBanner, String image_position);

        void queryPlantProductList(String userId, String typeParentId, String typeParentNum);

        void queryPlantProductType(String type, String page, String pageSize);

        /**
         * Takes four Strings: shop id, crop id, page and page size. For the second page of ten
         * items, the last two are "2" and "10".
         */
        void queryShopProductList(String shopId, String cropId, String page, String pageSize);

        void queryShopActivity(String s);

        void uploadUserContract(String user_id, String contractUrl);

        void watchShopIndex(String shop_id, String f_id);

        void queryActivityDetail(String activityId, String userId);

        void queryFarmerCenterWatchedNumber(String farmerCenterId, String user_id);

        void farmerCenterIndexFollowed(String userId, String farmerCenterId);

        void getshare(HashMap<String, Object> map);

        void queryNearbyFramerCenterList(HashMap<String, Object> map);

        void decodeQrcode(String qrcode);

        void queryFramerCenterRankIndex(String user_id);
    }
}
