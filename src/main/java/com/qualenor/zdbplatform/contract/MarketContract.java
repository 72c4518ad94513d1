/*
 * Drives a screen that loads picture info, crops, queryDic data, plant product types and lists,
 * activity details, middle banners and a near-buy list, and saves or deletes a user's crops with
 * Object-valued maps. The view splits its results finely: two activity detail methods tagged by a
 * string key, a queryDic result tagged by key, and separate general and activity error methods.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.crop.CropContent;
import com.qualenor.zdbplatform.bean.cropbindproduct.CropBindProductContent;
import com.qualenor.zdbplatform.bean.image.ImageInfo;
import com.qualenor.zdbplatform.bean.nearbuy.NearBuyList;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.plant_crop.PlantCropContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductContent;

import java.util.HashMap;

public interface MarketContract {

    interface Presenter extends BasePresenter{
        void getInfo(String userId);
        void queryCrop(String picId);
        void queryDic(String type);
        void saveUserCrop(HashMap<String, Object> map);
        void deleteUserCrop(HashMap<String, Object> map);
        /**
         * Takes a pic id, a manage-party setting and a type, all as strings. Its result type
         * matches the CropBindProductContent that showPalntProductType takes.
         */
        void queryPlantProductType(String picId,String setManageParty,String type);
        /**
         * The arguments are the user id, the parent category id and the parent category number.
         */
        void queryPlantProductList(String userId,String typeParentId,String typeParentNum);
        void queryActivityDetail(String shopLotId,String activityId);
        void getBannerMiddle(String key,String instanceType);
        void queryNearBuy(String shopLotId);
    }

    interface View{
        void showDemandType(PictureInfo data,String demandTypeId);
        void showCropList(CropContent bean);
        void showSaveCropResult(Common bean);
        void showDeleteCropResult(Object result);
        void showPalntProductType(CropBindProductContent content);
        void showPlantProducyList(PlantCropContent content);
        void showActivityDetail(ProductContent content,String key);
        void showActivitySecondDetail(ProductContent content,String key);
        void showDicResult(String key,PictureInfo content);
        void showBannerNewFour(ImageInfo bean);
        void showError();
        void showNearBuyList(NearBuyList data);//附近有人在买
        /**
         * Carries a message string, while showError takes none.
         */
        void showActivityError(String message);
    }
}
