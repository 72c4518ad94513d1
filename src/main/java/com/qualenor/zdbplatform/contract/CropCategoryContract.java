/*
 * Declares the view and presenter pair for browsing crop categories, either from a type id or one
 * level down from an entry id.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.cropCategory.CropCategoryContent;

/**
 * @ClassName: CropCategoryContract
 */
public interface CropCategoryContract {
    interface View {
        //展示查询的所有
        void showResult(CropCategoryContent content);

        /**
         * Takes the same CropCategoryContent as showResult, so next-level data has the same shape
         * as the top list.
         */
        void showNextLevelData(CropCategoryContent content);
    }

    interface Presenter extends BasePresenter {
        //查询作物种类
        void queryCropCategory(String typeId);

        //获取下一级作物
        void queryNextLevel(String id);

    }
}
