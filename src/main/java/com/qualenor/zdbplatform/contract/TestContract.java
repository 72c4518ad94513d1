/*
 * Declares a user's crop list, crop save and crop delete, plus a paged lookup of plant product
 * types by city and type. Save and delete take request fields in maps with Object values.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.crop.CropContent;
import com.qualenor.zdbplatform.bean.cropbindproduct.CropBindProductContent;

import java.util.HashMap;

public interface TestContract  {
    interface Presenter extends BasePresenter {
        void queryCrop(String userId);
        void saveUserCrop(HashMap<String,Object> map);
        void deleteUserCrop(HashMap<String,Object>map);
        void queryPlantProductType(String cityId,String typeId,String page);
    }
    interface View{
        void showCropList(CropContent content);
        void showSaveCropResult(Common common);
        /**
         * Unlike the save result, the delete result is typed as Object, so it must be cast before
         * use.
         */
        void showDeleteCropResult(Object common);
        void showPalntProductType(CropBindProductContent content);
    }
}
